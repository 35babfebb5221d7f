/*
 * Binds and releases the seven text views of a payment detail row holder. Each view is looked up
 * by id in the row layout and type-checked as a TextView. unbind may run only once; it drops the
 * holder and nulls every field.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class PaymentDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PaymentDetailAdapter.ItemViewHolder target;

  public PaymentDetailAdapter$ItemViewHolder_ViewBinding(PaymentDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing from the layout or is not a TextView, construction fails with a message
    // naming the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_name, "field 'mTvName'", TextView.class);
    target.mTvBx = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_bx, "field 'mTvBx'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_name_1, "field 'mTvName1'", TextView.class);
    target.mTvToBeRecovered = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_to_be_recovered, "field 'mTvToBeRecovered'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentDetailAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mTvBx = null;
    target.mTvName1 = null;
    target.mTvToBeRecovered = null;
    target.mTvUnit = null;
  }
}
