/*
 * Binds RecommendAwardActivity's title, help icon, two total texts, XRecyclerView and empty
 * layout. Clicks on the help icon and the back layout are routed to target.click(v). unbind() runs
 * once and nulls those six fields and both listeners. This clearing is why the activity's delayed
 * runnables check mLlEmpty and mRecyclerView for null.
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

public class RecommendAwardActivity_ViewBinding implements Unbinder {
  private RecommendAwardActivity target;

  private View viewIvRight;

  private View viewLlBack;

  public RecommendAwardActivity_ViewBinding(final RecommendAwardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Fetched once as a View and then cast, since the help icon is both a field and a click
    // target; a missing id or wrong type throws with a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_recommend_award_total, "field 'mTvTotal'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_recommend_award_money, "field 'mTvMoney'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_refresh, "field 'mRecyclerView'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_recommend_award_empty, "field 'mLlEmpty'", LinearLayout.class);
    // The back layout has no activity field and is held only for unbind().
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvTotal = null;
    target.mTvMoney = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;

    // Removing the listeners drops their captured reference to the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
