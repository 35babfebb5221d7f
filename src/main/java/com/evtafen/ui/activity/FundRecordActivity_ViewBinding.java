/*
 * Connects FundRecordActivity's annotated fields and click handler to the views in an inflated
 * layout. The constructor looks up each view by id and writes it into the activity's fields, then
 * routes clicks on the back, status and time containers to click(View). unbind may run only once;
 * it clears the fields and detaches the three click listeners kept in viewBack, viewFundRecordAll
 * and viewFundRecordTime.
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

public class FundRecordActivity_ViewBinding implements Unbinder {
  private FundRecordActivity target;

  /**
   * Keeps the clickable views here so unbind can still remove their listeners after the target's
   * fields are cleared.
   */
  private View viewBack;

  private View viewFundRecordAll;

  private View viewFundRecordTime;

  public FundRecordActivity_ViewBinding(final FundRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout mismatch shows up at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_fund_record_state, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_fund_record_state, "field 'mIvStatus'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_fund_record_time, "field 'mTvTime'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_fund_record_time, "field 'mIvTime'", ImageView.class);
    target.mView = Utils.findRequiredView(source, R.id.view_fund_record, "field 'mView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_fund_record, "field 'mRecyclerView'", XRecyclerView.class);
    target.mCover = Utils.findRequiredView(source, R.id.view_fund_record_cover, "field 'mCover'");
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_record_all, "method 'click'");
    viewFundRecordAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_record_time, "method 'click'");
    viewFundRecordTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    FundRecordActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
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

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFundRecordAll.setOnClickListener(null);
    viewFundRecordAll = null;
    viewFundRecordTime.setOnClickListener(null);
    viewFundRecordTime = null;
  }
}
