/*
 * Connects MallActivity's bound fields and its back click to views found under a source view, and
 * undoes this on unbind. The constructor fills mTvTitle, mTvPoints and mRecyclerView and routes
 * ll_back clicks to target.click. unbind nulls those fields and detaches the listener, and a
 * second unbind throws IllegalStateException.
 */
package com.evtafen.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backView;

  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_mall_points, "field 'mTvPoints'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mall, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that come before the previous one has been handled,
    // so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPoints = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
