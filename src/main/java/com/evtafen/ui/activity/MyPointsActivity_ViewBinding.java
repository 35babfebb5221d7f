/*
 * Connects MyPointsActivity's fields to views in its layout and routes clicks on back, the
 * title-bar right text and the two tab rows to its click method. tv_right is both a field and a
 * click target, so it is found once, cast for the field and then given a listener. unbind clears
 * the fields and the four listeners once; a second call throws.
 */
package com.evtafen.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MyPointsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks this to reject a repeat call.
   */
  private MyPointsActivity target;

  private View viewBack;

  /**
   * Kept only so unbind can detach its listener; the same view is also stored as mTvRight.
   */
  private View viewRight;

  private View viewTab1;

  private View viewTab2;

  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'click'");
    // castView checks that the view already found is a TextView and throws with the description if
    // it is not.
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_my_points_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_my_points_2, "field 'mTv2'", TextView.class);
    target.mDivider1 = Utils.findRequiredView(source, R.id.view_my_points_divider_1, "field 'mDivider1'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.view_my_points_divider_2, "field 'mDivider2'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_my_points, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // The two tab rows route to click, which maps them to switchTab(0) and switchTab(1).
    view = Utils.findRequiredView(source, R.id.rl_my_points_1, "method 'click'");
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_points_2, "method 'click'");
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    MyPointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mDivider1 = null;
    target.mDivider2 = null;
    target.mViewPager = null;

    // All four click listeners are removed, so none of these views keeps the activity reachable.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
  }
}
