/*
 * Ties an investment row's views to the fields of its holder, and later lets them go. The
 * constructor finds each view by id inside the source view and stores it in the matching holder
 * field. unbind first drops the target reference and then sets every field to null, so a second
 * call throws instead of running again.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class InvestmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InvestmentAdapter.ItemViewHolder target;

  /**
   * Each required lookup fails here if the id is missing or the view has another type, so a field
   * is never left null after construction.
   */
  public InvestmentAdapter$ItemViewHolder_ViewBinding(InvestmentAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_title, "field 'mTitle'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_number, "field 'mNumber'", TextView.class);
    target.mApr = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_apr, "field 'mApr'", TextView.class);
    target.mCanInvestAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_can_invest_amount, "field 'mCanInvestAmount'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_amount, "field 'mAmount'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_time, "field 'mTime'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_state, "field 'mState'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_item_investment_count, "field 'mCount'", TextView.class);
    // mItem is the only field found as a LinearLayout; every other field here is a TextView.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.ll_item_recommend, "field 'mItem'", LinearLayout.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
  }

  @Override
  public void unbind() {
    InvestmentAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran; this check is the only guard against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNumber = null;
    target.mApr = null;
    target.mCanInvestAmount = null;
    target.mAmount = null;
    target.mTime = null;
    target.mState = null;
    target.mCount = null;
    target.mItem = null;
    target.mTvReward = null;
  }
}
