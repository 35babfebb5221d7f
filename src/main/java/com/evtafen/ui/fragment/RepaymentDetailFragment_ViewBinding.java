/*
 * Binds the two views of RepaymentDetailFragment from its inflated layout and clears them again.
 * The constructor looks up each id with findRequiredViewAsType, which throws if the view is
 * missing or has the wrong type. unbind nulls both fields and the stored target, so a second
 * unbind throws.
 */
package com.evtafen.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class RepaymentDetailFragment_ViewBinding implements Unbinder {
  private RepaymentDetailFragment target;

  public RepaymentDetailFragment_ViewBinding(RepaymentDetailFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_repayment_detail, "field 'mRecyclerView'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_repayment_detail_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepaymentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
