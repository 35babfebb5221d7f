/*
 * Wires InvestmentDetailActivity's view fields and its click handler. The constructor looks up
 * every bound view by id in source, casting where a type is needed, and sets a debouncing click
 * listener on the bid button, the back area and the three tab headers, each forwarding to
 * target.click(v). The five clickable views are also kept in fields so that unbind can detach
 * their listeners. unbind nulls every bound field on the activity and every listener, and may run
 * only once.
 */
package com.evtafen.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class InvestmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private InvestmentDetailActivity target;

  /**
   * Each clickable view is stored only so that unbind can remove its listener.
   */
  private View viewBid;

  private View viewBack;

  private View viewTab0;

  private View viewTab1;

  private View viewTab2;

  public InvestmentDetailActivity_ViewBinding(final InvestmentDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a lookup and a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLoanTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_title, "field 'mTvLoanTitle'", TextView.class);
    target.mTvApr = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_apr, "field 'mTvApr'", TextView.class);
    target.mTvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_risk_level, "field 'mTvRiskLevel'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_time, "field 'mTvTime'", TextView.class);
    target.mTvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_start_money, "field 'mTvStartMoney'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_type, "field 'mTvType'", TextView.class);
    target.mTv0 = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_0, "field 'mTv0'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_2, "field 'mTv2'", TextView.class);
    // The dividers are bound as plain View, so no cast is needed.
    target.mDivider0 = Utils.findRequiredView(source, R.id.view_investment_detail_divider_0, "field 'mDivider0'");
    target.mDivider1 = Utils.findRequiredView(source, R.id.view_investment_detail_divider_1, "field 'mDivider1'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.view_investment_detail_divider_2, "field 'mDivider2'");
    target.mTvBidRecord = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_bid_record, "field 'mTvBidRecord'", TextView.class);
    target.mTvRepayment = Utils.findRequiredViewAsType(source, R.id.tv_investment_detail_repayment, "field 'mTvRepayment'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_investment_detail, "field 'mViewPager'", ViewPager.class);
    // The bid button is looked up once and used both as mTvBid, cast to TextView, and as a click
    // source. The description names both uses so that a failed lookup reports each.
    view = Utils.findRequiredView(source, R.id.tv_investment_detail_bid, "field 'mTvBid' and method 'click'");
    target.mTvBid = Utils.castView(view, R.id.tv_investment_detail_bid, "field 'mTvBid'", TextView.class);
    viewBid = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // passed on, then calls doClick, which forwards to the activity's shared click switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_apr_reward, "field 'mTvReward'", TextView.class);
    target.mTvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'mTvSymbol'", TextView.class);
    // The back area and the three tab headers are bound only for clicks, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_investment_detail_0, "method 'click'");
    viewTab0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_investment_detail_1, "method 'click'");
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_investment_detail_2, "method 'click'");
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvestmentDetailActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.mTvTitle = null;
    target.mTvLoanTitle = null;
    target.mTvApr = null;
    target.mTvRiskLevel = null;
    target.mTvTime = null;
    target.mTvStartMoney = null;
    target.mTvType = null;
    target.mTv0 = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mDivider0 = null;
    target.mDivider1 = null;
    target.mDivider2 = null;
    target.mTvBidRecord = null;
    target.mTvRepayment = null;
    target.mViewPager = null;
    target.mTvBid = null;
    target.mTvPlus = null;
    target.mTvReward = null;
    target.mTvSymbol = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    viewBid.setOnClickListener(null);
    viewBid = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTab0.setOnClickListener(null);
    viewTab0 = null;
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
  }
}
