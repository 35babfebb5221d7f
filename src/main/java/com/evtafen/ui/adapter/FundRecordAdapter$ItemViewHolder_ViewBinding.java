/*
 * Binds the four view fields of a FundRecordAdapter row holder to views looked up by id in the row
 * layout, and sets them back to null on unbind.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class FundRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private FundRecordAdapter.ItemViewHolder target;

  public FundRecordAdapter$ItemViewHolder_ViewBinding(FundRecordAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // no field is left silently null.
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_fund_record_item, "field 'mLlItem'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_fund_record_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_fund_record_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_fund_record_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FundRecordAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the null check.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mLlItem = null;
    target.mTvTime = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
  }
}
