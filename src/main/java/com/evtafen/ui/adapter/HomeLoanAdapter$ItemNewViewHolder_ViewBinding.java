/*
 * Fills the eleven view fields of the new-loan row holder from its inflated row view and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of another class throws
 * while the holder is being built, and the quoted field name appears in the message. The
 * constructor stores the holder so that unbind can null every field once; a second unbind throws.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class HomeLoanAdapter$ItemNewViewHolder_ViewBinding implements Unbinder {
  private HomeLoanAdapter.ItemNewViewHolder target;

  public HomeLoanAdapter$ItemNewViewHolder_ViewBinding(HomeLoanAdapter.ItemNewViewHolder target,
      View source) {
    this.target = target;

    // Fields are bound in the holder's declaration order. Every field bound here is also nulled in
    // unbind, so a view added to the holder must be added in both places.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_item_title, "field 'mTvTitle'", TextView.class);
    target.mTvApr = Utils.findRequiredViewAsType(source, R.id.tv_new_item_apr, "field 'mTvApr'", TextView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_new_item_deadline, "field 'mTvDeadline'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_item_money, "field 'mTvMoney'", TextView.class);
    target.mTvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_item_left_money, "field 'mTvLeftMoney'", TextView.class);
    target.mTvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_new_item_risk_level, "field 'mTvRiskLevel'", TextView.class);
    target.mTvBidNow = Utils.findRequiredViewAsType(source, R.id.tv_new_item_bid_now, "field 'mTvBidNow'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_new_item_more, "field 'mTvMore'", TextView.class);
    // mTvPlus uses the shared id tv_plus, while the other views here use ids named for the
    // new-loan item.
    target.mTvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_new_item_apr_reward, "field 'mTvReward'", TextView.class);
    target.mTvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_reward_symbol, "field 'mTvSymbol'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeLoanAdapter.ItemNewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvApr = null;
    target.mTvDeadline = null;
    target.mTvMoney = null;
    target.mTvLeftMoney = null;
    target.mTvRiskLevel = null;
    target.mTvBidNow = null;
    target.mTvMore = null;
    target.mTvPlus = null;
    target.mTvReward = null;
    target.mTvSymbol = null;
  }
}
