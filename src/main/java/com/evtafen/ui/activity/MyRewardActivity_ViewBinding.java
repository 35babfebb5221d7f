/*
 * Wires MyRewardActivity's layout to its fields and click handling. The constructor looks up each
 * required view in source and stores typed references in the activity. It attaches a debouncing
 * listener to six views, and all six call target.click(v), which must tell them apart by view id.
 * Those six views are also kept here so unbind() can detach their listeners. unbind() may run
 * once: it nulls the activity's view fields and every listener.
 */
package com.evtafen.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MyRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already cleared.
   */
  private MyRewardActivity target;

  /**
   * Held only so unbind() can remove the listener; the same view also lands in target.mIvRight.
   */
  private View viewIvRight;

  private View viewLlBack;

  private View viewRlMyReward1;

  private View viewRlMyReward2;

  private View viewTvPointsMall;

  private View viewTvLottery;

  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Looked up once as a plain View because it serves both the field and the click binding;
    // castView then checks its type, and either call throws with the quoted description if the id
    // is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    // Each listener captures the final target, so it holds the activity for as long as it stays
    // attached. After one click, the debouncing base drops further clicks until a queued re-enable
    // step runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_2, "field 'mTv2'", TextView.class);
    target.mDivider1 = Utils.findRequiredView(source, R.id.view_my_reward_divider_1, "field 'mDivider1'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.view_my_reward_divider_2, "field 'mDivider2'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_my_reward, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_reward_1, "method 'click'");
    viewRlMyReward1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_reward_2, "method 'click'");
    viewRlMyReward2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_reward_points_mall, "method 'click'");
    viewTvPointsMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_reward_lottery, "method 'click'");
    viewTvLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRewardActivity target = this.target;
    // A second unbind() fails fast here rather than reaching the listener views, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mDivider1 = null;
    target.mDivider2 = null;
    target.mViewPager = null;

    // Detaching the listeners removes the views' path back to the activity through the captured
    // target.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlMyReward1.setOnClickListener(null);
    viewRlMyReward1 = null;
    viewRlMyReward2.setOnClickListener(null);
    viewRlMyReward2 = null;
    viewTvPointsMall.setOnClickListener(null);
    viewTvPointsMall = null;
    viewTvLottery.setOnClickListener(null);
    viewTvLottery = null;
  }
}
