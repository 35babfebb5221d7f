/*
 * Connects MyInvestmentActivity's annotated fields to views in the inflated layout and routes
 * clicks on the back button, status header and time header to its click method. The constructor
 * looks up each view by id and fails if a required one is missing. unbind reverses every field
 * assignment and listener. It can run only once per binding, because target is cleared on the
 * first call.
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

public class MyInvestmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private MyInvestmentActivity target;

  /**
   * Click-bound views are kept only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewInvestmentAll;

  private View viewInvestmentTime;

  public MyInvestmentActivity_ViewBinding(final MyInvestmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is absent from source or
    // the view is not of the requested type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_investment_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_investment_status, "field 'mIvStatus'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_investment_time, "field 'mTvTime'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_investment_time, "field 'mIvTime'", ImageView.class);
    target.mView = Utils.findRequiredView(source, R.id.view_investment, "field 'mView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_investment, "field 'mRecyclerView'", XRecyclerView.class);
    target.mCover = Utils.findRequiredView(source, R.id.view_investment_cover, "field 'mCover'");
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_investment_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    // All three click targets call the same click method, which tells them apart by view id. The
    // debouncing listener drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_all, "method 'click'");
    viewInvestmentAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_time, "method 'click'");
    viewInvestmentTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    MyInvestmentActivity target = this.target;
    // A second call throws instead of silently nulling fields on an activity that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mTvTime = null;
    target.mIvTime = null;
    target.mView = null;
    target.mRecyclerView = null;
    target.mCover = null;
    target.mLlEmpty = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInvestmentAll.setOnClickListener(null);
    viewInvestmentAll = null;
    viewInvestmentTime.setOnClickListener(null);
    viewInvestmentTime = null;
  }
}
