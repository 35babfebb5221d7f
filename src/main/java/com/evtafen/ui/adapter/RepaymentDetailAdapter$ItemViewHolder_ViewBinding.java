/*
 * Binds a repayment row holder to its periods, time, current-amount and remaining-amount text
 * views plus a divider, and releases them. The constructor does all five lookups. unbind nulls the
 * same five fields and may run only once.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RepaymentDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RepaymentDetailAdapter.ItemViewHolder target;

  public RepaymentDetailAdapter$ItemViewHolder_ViewBinding(
      RepaymentDetailAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTvPeriods = Utils.findRequiredViewAsType(source, R.id.tv_item_repayment_periods, "field 'mTvPeriods'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_repayment_time, "field 'mTvTime'", TextView.class);
    target.mTvCurrentRepayment = Utils.findRequiredViewAsType(source, R.id.tv_item_repayment_current, "field 'mTvCurrentRepayment'", TextView.class);
    target.mTvRemain = Utils.findRequiredViewAsType(source, R.id.tv_item_repayment_remain, "field 'mTvRemain'", TextView.class);
    // Fetched as a plain View, so only its presence is required.
    target.mDivider = Utils.findRequiredView(source, R.id.view_item_repayment_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    RepaymentDetailAdapter.ItemViewHolder target = this.target;
    // target is nulled before the fields, so a repeated call fails here instead of acting on a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPeriods = null;
    target.mTvTime = null;
    target.mTvCurrentRepayment = null;
    target.mTvRemain = null;
    target.mDivider = null;
  }
}
