/*
 * Finds the bank name label and the row layout of a BanksAdapter row when the holder calls
 * ButterKnife.bind, and nulls them on unbind. The row field is filled from id ll_bank and must be
 * a RelativeLayout, or binding fails with an error naming the field.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class BanksAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BanksAdapter.ItemViewHolder target;

  public BanksAdapter$ItemViewHolder_ViewBinding(BanksAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mRlBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'mRlBank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BanksAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already cleared.
    this.target = null;

    target.mTvBankName = null;
    target.mRlBank = null;
  }
}
