/*
 * Binds the date, amount and status labels of a CouponDialogAdapter row by id when the holder
 * calls ButterKnife.bind, and nulls them on unbind. Each lookup fails with an error naming the
 * field if its view is missing or is not a TextView.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class CouponDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CouponDialogAdapter.ItemViewHolder target;

  public CouponDialogAdapter$ItemViewHolder_ViewBinding(CouponDialogAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_dialog_date, "field 'mTvDate'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_dialog_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_dialog_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDialogAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at once instead of nulling the fields
    // twice.
    this.target = null;

    target.mTvDate = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
  }
}
