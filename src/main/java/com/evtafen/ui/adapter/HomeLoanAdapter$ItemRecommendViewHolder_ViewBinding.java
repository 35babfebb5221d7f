/*
 * Fills the nine view fields of the recommend row holder from its inflated row view and clears
 * them on unbind. All lookups are required and throw while the holder is being built when an id is
 * missing; all except mDivider also check the view's class. unbind may run only once, because the
 * stored holder is cleared on the first call.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class HomeLoanAdapter$ItemRecommendViewHolder_ViewBinding implements Unbinder {
  private HomeLoanAdapter.ItemRecommendViewHolder target;

  public HomeLoanAdapter$ItemRecommendViewHolder_ViewBinding(
      HomeLoanAdapter.ItemRecommendViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_time, "field 'mTvTime'", TextView.class);
    target.mTvApr = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_apr, "field 'mTvApr'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_amount, "field 'mTvAmount'", TextView.class);
    target.mTvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_left_money, "field 'mTvLeftMoney'", TextView.class);
    target.mTvBidNow = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_bid_now, "field 'mTvBidNow'", TextView.class);
    // mItem is the whole row container; the adapter gives it the same click handling as the bid
    // button.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.ll_item_recommend, "field 'mItem'", LinearLayout.class);
    // The divider is held as a plain View, so it is fetched without a class check.
    target.mDivider = Utils.findRequiredView(source, R.id.view_item_recommend_divider, "field 'mDivider'");
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_apr_reward, "field 'mTvReward'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeLoanAdapter.ItemRecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind call throws at the null check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvApr = null;
    target.mTvAmount = null;
    target.mTvLeftMoney = null;
    target.mTvBidNow = null;
    target.mItem = null;
    target.mDivider = null;
    target.mTvReward = null;
  }
}
