/*
 * Fills the seven view fields of HomeBidAdapter.ItemViewHolder from an inflated item_home_bid row.
 * Each lookup throws if its id is missing or the view is not the expected TextView or
 * LinearLayout. unbind nulls all seven fields and throws on a second call. The holder's
 * constructor reaches this class through ButterKnife.bind, and no listeners are attached here.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class HomeBidAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private HomeBidAdapter.ItemViewHolder target;

    public HomeBidAdapter$ItemViewHolder_ViewBinding(HomeBidAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_home_bid_title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_item_home_bid_time, "field 'mTime'", TextView.class);
        target.mApr = Utils.findRequiredViewAsType(source, R.id.tv_item_home_bid_apr, "field 'mApr'", TextView.class);
        target.mRemainingInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_home_bid_remaining_investment_amount, "field 'mRemainingInvestmentAmount'", TextView.class);
        target.mRemainingRecoverableAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_home_bid_remaining_recoverable_amount, "field 'mRemainingRecoverableAmount'", TextView.class);
        target.mBidNow = Utils.findRequiredViewAsType(source, R.id.tv_item_home_bid_now, "field 'mBidNow'", TextView.class);
        // mItem is the whole row container, and the adapter puts a click listener on it as well as
        // on the bid button.
        target.mItem = Utils.findRequiredViewAsType(source, R.id.ll_item_home_bid, "field 'mItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeBidAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTime = null;
        target.mApr = null;
        target.mRemainingInvestmentAmount = null;
        target.mRemainingRecoverableAmount = null;
        target.mBidNow = null;
        target.mItem = null;
    }
}
