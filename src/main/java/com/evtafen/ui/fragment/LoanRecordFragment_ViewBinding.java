/*
 * Binds LoanRecordFragment's list and empty-state views from the inflated layout into its fields,
 * and throws if either id is missing or has the wrong type. unbind() nulls both fields; a second
 * call throws IllegalStateException.
 */
package com.evtafen.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class LoanRecordFragment_ViewBinding implements Unbinder {
  private LoanRecordFragment target;

  public LoanRecordFragment_ViewBinding(LoanRecordFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_loan_record, "field 'mRecyclerView'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_loan_record_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoanRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind hit the guard.
    this.target = null;

    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
