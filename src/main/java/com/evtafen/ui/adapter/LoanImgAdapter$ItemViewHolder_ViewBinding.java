/*
 * Finds a loan image row's divider and image view by id and stores them in the holder. unbind
 * drops the target first and then nulls both fields, so a second call throws.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class LoanImgAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LoanImgAdapter.ItemViewHolder target;

  public LoanImgAdapter$ItemViewHolder_ViewBinding(LoanImgAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The divider is checked only for presence, not type, because its field is a plain View.
    target.mDivider = Utils.findRequiredView(source, R.id.view_loan_img, "field 'mDivider'");
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_loan_img, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoanImgAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDivider = null;
    target.mIv = null;
  }
}
