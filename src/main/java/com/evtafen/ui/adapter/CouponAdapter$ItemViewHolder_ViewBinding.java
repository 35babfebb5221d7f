/*
 * Fills the eight view fields of CouponAdapter.ItemViewHolder from an inflated coupon row. Each
 * lookup throws if its id is missing or, for the text fields, if the view is not a TextView.
 * unbind sets all eight fields back to null and throws if the binding was already cleared. No
 * click listeners are set here.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class CouponAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private CouponAdapter.ItemViewHolder target;

    public CouponAdapter$ItemViewHolder_ViewBinding(CouponAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The divider is used only as a plain View, so it is looked up without a cast.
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
        CouponAdapter.ItemViewHolder target = this.target;
        // Clearing target first makes a repeated unbind fail at once instead of writing nulls into
        // a released holder.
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
