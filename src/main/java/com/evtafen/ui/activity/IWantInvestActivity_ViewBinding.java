/*
 * Connects IWantInvestActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, stores it in the matching field of target, then attaches listeners on
 * the bid, back and recharge views that forward to target.click. unbind later clears those fields
 * and listeners. The constructor needs the inflated layout as source, and unbind can run only once
 * because a second call throws.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.FlowRadioGroup;

/**
 * Keeps the activity and the three clickable views so unbind can detach them.
 */
public class IWantInvestActivity_ViewBinding implements Unbinder {
  private IWantInvestActivity target;

  private View bidView;

  private View backView;

  private View rechargeView;

  /**
   * source is the root whose hierarchy holds every id. The Butter Knife lookups throw when an id
   * is missing or the view has another type, and the message names the field or method.
   */
  public IWantInvestActivity_ViewBinding(final IWantInvestActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mTvInvestTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_title, "field 'mTvInvestTitle'", TextView.class);
    target.mIvLoanType = Utils.findRequiredViewAsType(source, R.id.iv_investment_loan_type, "field 'mIvLoanType'", ImageView.class);
    target.mTvLoanId = Utils.findRequiredViewAsType(source, R.id.tv_investment_loan_id, "field 'mTvLoanId'", TextView.class);
    target.mTvLoanType = Utils.findRequiredViewAsType(source, R.id.tv_investment_loan_type, "field 'mTvLoanType'", TextView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_investment_deadline, "field 'mTvDeadline'", TextView.class);
    target.mTvApr = Utils.findRequiredViewAsType(source, R.id.tv_investment_apr, "field 'mTvApr'", TextView.class);
    target.mTvRisk = Utils.findRequiredViewAsType(source, R.id.tv_investment_risk, "field 'mTvRisk'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_investment_amount, "field 'mTvAmount'", TextView.class);
    target.mTvLeftAmount = Utils.findRequiredViewAsType(source, R.id.tv_investment_left_amount, "field 'mTvLeftAmount'", TextView.class);
    target.mEtStartLoan = Utils.findRequiredViewAsType(source, R.id.et_investment_start_loan, "field 'mEtStartLoan'", EditText.class);
    target.mTvAvail = Utils.findRequiredViewAsType(source, R.id.tv_investment_avail, "field 'mTvAvail'", TextView.class);
    target.mTvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_investment_actual_payment, "field 'mTvActualPayment'", TextView.class);
    target.mTvExceptIncome = Utils.findRequiredViewAsType(source, R.id.tv_investment_except_income, "field 'mTvExceptIncome'", TextView.class);
    target.mLlPsw = Utils.findRequiredViewAsType(source, R.id.ll_investment_psw, "field 'mLlPsw'", LinearLayout.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_investment_psw, "field 'mEtPsw'", EditText.class);
    target.mLlRelived = Utils.findRequiredViewAsType(source, R.id.ll_investment_relived, "field 'mLlRelived'", LinearLayout.class);
    target.mLlAward = Utils.findRequiredViewAsType(source, R.id.ll_investment_award, "field 'mLlAward'", LinearLayout.class);
    target.mLlAddinterest = Utils.findRequiredViewAsType(source, R.id.ll_investment_addinterest, "field 'mLlAddinterest'", LinearLayout.class);
    target.mFrgAward = Utils.findRequiredViewAsType(source, R.id.frg_investment_award, "field 'mFrgAward'", FlowRadioGroup.class);
    target.mFrgAddinterest = Utils.findRequiredViewAsType(source, R.id.frg_investment_addinterest, "field 'mFrgAddinterest'", FlowRadioGroup.class);
    // The bid view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_investment_bid, "field 'mTvBid' and method 'click'");
    target.mTvBid = Utils.castView(view, R.id.tv_investment_bid, "field 'mTvBid'", TextView.class);
    bidView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, which keeps a fast double tap from reaching click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Back and recharge have no field; they are looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investment_recharge, "method 'click'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    IWantInvestActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mDivider = null;
    target.mTvInvestTitle = null;
    target.mIvLoanType = null;
    target.mTvLoanId = null;
    target.mTvLoanType = null;
    target.mTvDeadline = null;
    target.mTvApr = null;
    target.mTvRisk = null;
    target.mTvAmount = null;
    target.mTvLeftAmount = null;
    target.mEtStartLoan = null;
    target.mTvAvail = null;
    target.mTvActualPayment = null;
    target.mTvExceptIncome = null;
    target.mLlPsw = null;
    target.mEtPsw = null;
    target.mLlRelived = null;
    target.mLlAward = null;
    target.mLlAddinterest = null;
    target.mFrgAward = null;
    target.mFrgAddinterest = null;
    target.mTvBid = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    bidView.setOnClickListener(null);
    bidView = null;
    backView.setOnClickListener(null);
    backView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
