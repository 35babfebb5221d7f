/*
 * Binds an AccountFragment's view fields and click handling to views looked up in a source
 * hierarchy, and reverses both on unbind. The constructor assigns seventeen view fields on the
 * target. It then finds fifteen clickable views, keeps each in its own field here, and gives each
 * a debouncing listener that forwards to target.click with the clicked view. unbind may run once,
 * after the constructor: it clears the target's fields, then detaches every listener so no view
 * still reaches the fragment.
 */
package com.evtafen.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private AccountFragment target;

  /**
   * Each clickable view is stored only so that unbind can remove its listener later; none of them
   * is handed to the fragment.
   */
  private View viewSettings;

  private View viewSignIn;

  private View viewWithDrawCash;

  private View viewRecharge;

  private View viewCapitalRecord;

  private View viewFinancialStatistics;

  private View viewMyInvestment;

  private View viewReward;

  private View viewRecommendAward;

  private View viewPoints;

  private View viewAutoBid;

  private View viewPaymentDetail;

  private View viewBindBankCard;

  private View viewOpenAccount;

  private View viewZbankAccountDetail;

  /**
   * Each lookup throws an exception when the id is absent from source, and the message names the
   * field or method in the description string. The AsType variants also throw when the view has
   * another type, so a layout missing any of these ids cannot be bound at all.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_account_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvAsset = Utils.findRequiredViewAsType(source, R.id.tv_account_asset, "field 'mTvAsset'", TextView.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_account_earn, "field 'mTvEarn'", TextView.class);
    target.mTvFrozenFund = Utils.findRequiredViewAsType(source, R.id.tv_account_frozen_fund, "field 'mTvFrozenFund'", TextView.class);
    target.mTvAvail = Utils.findRequiredViewAsType(source, R.id.tv_account_avail, "field 'mTvAvail'", TextView.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'mTvPoints'", TextView.class);
    target.mTvToBeRecovered = Utils.findRequiredViewAsType(source, R.id.tv_account_to_be_recovered, "field 'mTvToBeRecovered'", TextView.class);
    target.mTvCapitalRecord = Utils.findRequiredViewAsType(source, R.id.tv_account_capital_record, "field 'mTvCapitalRecord'", TextView.class);
    // The dot indicators and mOpenAccount are looked up as plain View, with no type check.
    target.mCapitalRecordDot = Utils.findRequiredView(source, R.id.view_account_capital_record_dot, "field 'mCapitalRecordDot'");
    target.mTvMyInvestment = Utils.findRequiredViewAsType(source, R.id.tv_account_my_investment, "field 'mTvMyInvestment'", TextView.class);
    target.mMyInvestmentDot = Utils.findRequiredView(source, R.id.view_account_my_investment_dot, "field 'mMyInvestmentDot'");
    target.mRewardDot = Utils.findRequiredView(source, R.id.view_account_reward_dot, "field 'mRewardDot'");
    target.mPointsDot = Utils.findRequiredView(source, R.id.view_account_points_dot, "field 'mPointsDot'");
    target.mTvAutoBid = Utils.findRequiredViewAsType(source, R.id.tv_account_auto_bid, "field 'mTvAutoBid'", TextView.class);
    target.mLlOpenAccount = Utils.findRequiredViewAsType(source, R.id.ll_open_account, "field 'mLlOpenAccount'", LinearLayout.class);
    target.mOpenAccount = Utils.findRequiredView(source, R.id.view_open_account, "field 'mOpenAccount'");
    // The description says method rather than field because this view is not stored on the target;
    // the string only names the click handler in a failure message.
    view = Utils.findRequiredView(source, R.id.iv_account_settings, "method 'click'");
    viewSettings = view;
    // DebouncingOnClickListener ignores further clicks that arrive after an accepted click, until
    // the main thread gets back to its queue, so a rapid double tap reaches target.click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fifteen listeners call the same target.click, so the fragment must tell the sources
        // apart from the view passed in.
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_sign_in, "method 'click'");
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_with_draw_cash, "method 'click'");
    viewWithDrawCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_recharge, "method 'click'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_capital_record, "method 'click'");
    viewCapitalRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_financial_statistics, "method 'click'");
    viewFinancialStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_my_investment, "method 'click'");
    viewMyInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_reward, "method 'click'");
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_recommend_award, "method 'click'");
    viewRecommendAward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_points, "method 'click'");
    viewPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_auto_bid, "method 'click'");
    viewAutoBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_payment_detail, "method 'click'");
    viewPaymentDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_bank_card, "method 'click'");
    viewBindBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_account, "method 'click'");
    viewOpenAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Last of the clickable views; unbind detaches them in the same order they are bound here.
    view = Utils.findRequiredView(source, R.id.btn_zbank_account_detail, "method 'click'");
    viewZbankAccountDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any other step, so a repeated
    // unbind throws IllegalStateException instead of clearing twice.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the bound views, so it no longer holds them
    // once unbound.
    target.mCivHead = null;
    target.mTvNickName = null;
    target.mTvAsset = null;
    target.mTvEarn = null;
    target.mTvFrozenFund = null;
    target.mTvAvail = null;
    target.mTvPoints = null;
    target.mTvToBeRecovered = null;
    target.mTvCapitalRecord = null;
    target.mCapitalRecordDot = null;
    target.mTvMyInvestment = null;
    target.mMyInvestmentDot = null;
    target.mRewardDot = null;
    target.mPointsDot = null;
    target.mTvAutoBid = null;
    target.mLlOpenAccount = null;
    target.mOpenAccount = null;

    // Each listener captures the target, so detaching it removes the view's path back to the
    // fragment. Nulling the field then drops this binding's own hold on the view.
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewWithDrawCash.setOnClickListener(null);
    viewWithDrawCash = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewCapitalRecord.setOnClickListener(null);
    viewCapitalRecord = null;
    viewFinancialStatistics.setOnClickListener(null);
    viewFinancialStatistics = null;
    viewMyInvestment.setOnClickListener(null);
    viewMyInvestment = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewRecommendAward.setOnClickListener(null);
    viewRecommendAward = null;
    viewPoints.setOnClickListener(null);
    viewPoints = null;
    viewAutoBid.setOnClickListener(null);
    viewAutoBid = null;
    viewPaymentDetail.setOnClickListener(null);
    viewPaymentDetail = null;
    viewBindBankCard.setOnClickListener(null);
    viewBindBankCard = null;
    viewOpenAccount.setOnClickListener(null);
    viewOpenAccount = null;
    viewZbankAccountDetail.setOnClickListener(null);
    viewZbankAccountDetail = null;
  }
}
