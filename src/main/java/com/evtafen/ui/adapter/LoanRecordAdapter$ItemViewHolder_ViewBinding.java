/*
 * Binds a loan record row's views to its holder: one CircleImageView avatar, six TextViews and one
 * divider View, each found by id in the source view. unbind drops the target reference first and
 * then nulls every field, so a second unbind throws.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoanRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LoanRecordAdapter.ItemViewHolder target;

  public LoanRecordAdapter$ItemViewHolder_ViewBinding(LoanRecordAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView; a plain ImageView at this id would fail the type
    // check.
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_item_loan_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvClient = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_client, "field 'mTvClient'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_amount, "field 'mTvAmount'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_discount, "field 'mTvDiscount'", TextView.class);
    // Only presence is checked for the divider, since its field is a plain View.
    target.mDivider = Utils.findRequiredView(source, R.id.view_item_loan_divider, "field 'mDivider'");
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_coupon, "field 'mTvCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanRecordAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mCivHead = null;
    target.mTvMobile = null;
    target.mTvClient = null;
    target.mTvTime = null;
    target.mTvAmount = null;
    target.mTvDiscount = null;
    target.mDivider = null;
    target.mTvCoupon = null;
  }
}
