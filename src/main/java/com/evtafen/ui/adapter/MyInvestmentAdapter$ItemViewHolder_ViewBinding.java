/*
 * Fills the fourteen view fields of an investment row holder from the row's inflated layout, and
 * later empties them again. The constructor looks up each field by its id inside the given source
 * view and writes it straight into the holder. unbind reverses this and may run only once: it
 * drops the holder reference first, then nulls every field. Calls must come in that order:
 * construct once, then unbind at most once.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MyInvestmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a null here is how a second unbind call is
   * detected.
   */
  private MyInvestmentAdapter.ItemViewHolder target;

  /**
   * Every lookup is required: a missing id, or a view of a class other than the one requested,
   * stops construction with an exception whose message carries the quoted field name.
   */
  public MyInvestmentAdapter$ItemViewHolder_ViewBinding(MyInvestmentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_investment_status, "field 'mTvStatus'", TextView.class);
    target.mIvLoanType = Utils.findRequiredViewAsType(source, R.id.iv_investment_loan_type, "field 'mIvLoanType'", ImageView.class);
    target.mTvLoanId = Utils.findRequiredViewAsType(source, R.id.tv_investment_loan_id, "field 'mTvLoanId'", TextView.class);
    target.mTvLoanType = Utils.findRequiredViewAsType(source, R.id.tv_investment_loan_type, "field 'mTvLoanType'", TextView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_investment_deadline, "field 'mTvDeadline'", TextView.class);
    target.mTvApr = Utils.findRequiredViewAsType(source, R.id.tv_investment_apr, "field 'mTvApr'", TextView.class);
    target.mTvRisk = Utils.findRequiredViewAsType(source, R.id.tv_investment_risk, "field 'mTvRisk'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_investment_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_investment_coupon, "field 'mTvCoupon'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_investment_coupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mTvExpectIncome = Utils.findRequiredViewAsType(source, R.id.tv_investment_except_income, "field 'mTvExpectIncome'", TextView.class);
    target.mTvLoanTime = Utils.findRequiredViewAsType(source, R.id.tv_investment_loan_time, "field 'mTvLoanTime'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_investment_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyInvestmentAdapter.ItemViewHolder target = this.target;
    // A repeated call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy keeps the holder reachable for the
    // writes below.
    this.target = null;

    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mIvLoanType = null;
    target.mTvLoanId = null;
    target.mTvLoanType = null;
    target.mTvDeadline = null;
    target.mTvApr = null;
    target.mTvRisk = null;
    target.mTvAmount = null;
    target.mTvCoupon = null;
    target.mLlCoupon = null;
    target.mTvExpectIncome = null;
    target.mTvLoanTime = null;
    target.mLlItem = null;
  }
}
