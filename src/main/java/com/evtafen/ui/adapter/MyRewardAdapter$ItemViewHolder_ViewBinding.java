/*
 * Binds and releases the eight views of a reward row holder. The constructor looks up each view by
 * id in the row layout and stores it on the holder. unbind may run only once; it clears the holder
 * reference and then each field.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MyRewardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyRewardAdapter.ItemViewHolder target;

  public MyRewardAdapter$ItemViewHolder_ViewBinding(MyRewardAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The divider is fetched as a plain View without a type check, unlike the TextView fields
    // below, because the holder declares it as View.
    target.mDivider = Utils.findRequiredView(source, R.id.view_item_my_reward_divider, "field 'mDivider'");
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_money, "field 'mTvMoney'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_type, "field 'mTvType'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_des, "field 'mTvDes'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_button, "field 'mTvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRewardAdapter.ItemViewHolder target = this.target;
    // A repeated unbind call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDivider = null;
    target.mTvMoney = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvDes = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvButton = null;
  }
}
