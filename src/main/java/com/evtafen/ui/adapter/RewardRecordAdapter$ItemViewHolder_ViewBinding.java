/*
 * Ties a reward-record row holder to its time, money, status and type text views, and unties them.
 * The constructor resolves all four ids from the row. unbind clears the fields and throws if it is
 * called again after the first time.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RewardRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RewardRecordAdapter.ItemViewHolder target;

  public RewardRecordAdapter$ItemViewHolder_ViewBinding(
      RewardRecordAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // A required lookup throws with the quoted field name when the id is missing or holds another
    // type of view.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_record_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_record_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_record_status, "field 'mTvStatus'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_record_type, "field 'mTvType'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardRecordAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mTvType = null;
  }
}
