/*
 * Wires a RewardRecordActivity to its inflated layout. The constructor looks up nine views by id
 * under source and stores them in the activity's fields. It then attaches one debounced listener
 * to each of three layouts, and each listener forwards to the activity's click(View). The three
 * layouts are kept in this object's own fields only so that unbind() can detach their listeners
 * later. unbind() may run once: a second call throws, because target has already been set to null.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binds RewardRecordActivity's views into its fields and routes clicks on the back, type and time
 * layouts to its click(View). unbind() reverses all of it.
 */
public class RewardRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is the only sign that the bindings were cleared.
   */
  private RewardRecordActivity target;

  private View backLayout;

  private View typeLayout;

  private View timeLayout;

  public RewardRecordActivity_ViewBinding(final RewardRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the given field if the id is missing or the view has
    // another type, so the layout must hold every one of these views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_reward_record_type, "field 'mTvType'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_reward_record_type, "field 'mIvType'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_reward_record_time, "field 'mTvTime'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_reward_record_time, "field 'mIvTime'", ImageView.class);
    // mView and mCover are bound as plain View, so any view type is accepted for these two ids.
    target.mView = Utils.findRequiredView(source, R.id.view_reward_record, "field 'mView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_reward_record, "field 'mRecyclerView'", XRecyclerView.class);
    target.mCover = Utils.findRequiredView(source, R.id.view_reward_record_cover, "field 'mCover'");
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    View view;
    // This view has no field in the activity, only a click handler, so the description names the
    // method instead of a field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backLayout = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so rapid taps
    // reach click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three layouts share click(), which must tell them apart by view id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_record_type, "method 'click'");
    typeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_record_time, "method 'click'");
    timeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardRecordActivity target = this.target;
    // The check runs before any field is touched, so a repeat call changes nothing and only
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvType = null;
    target.mIvType = null;
    target.mTvTime = null;
    target.mIvTime = null;
    target.mView = null;
    target.mRecyclerView = null;
    target.mCover = null;
    target.mLlEmpty = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    backLayout.setOnClickListener(null);
    backLayout = null;
    typeLayout.setOnClickListener(null);
    typeLayout = null;
    timeLayout.setOnClickListener(null);
    timeLayout = null;
  }
}
