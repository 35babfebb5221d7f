/*
 * Connects an award row holder to its mobile, money, status and description text views, and
 * disconnects them. The constructor resolves the four ids in the row. unbind nulls them and throws
 * if it runs a second time.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RecommendAwardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RecommendAwardAdapter.ItemViewHolder target;

  public RecommendAwardAdapter$ItemViewHolder_ViewBinding(
      RecommendAwardAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view is
    // not a TextView.
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_award_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_award_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_award_status, "field 'mTvStatus'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_award_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendAwardAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMobile = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mTvDes = null;
  }
}
