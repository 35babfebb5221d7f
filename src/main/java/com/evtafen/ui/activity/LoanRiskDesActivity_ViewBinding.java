/*
 * Connects LoanRiskDesActivity's annotated fields to views in the given layout and sends the back
 * view's clicks to its click method. unbind undoes all of this and may run only once.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class LoanRiskDesActivity_ViewBinding implements Unbinder {
  private LoanRiskDesActivity target;

  private View llBackView;

  public LoanRiskDesActivity_ViewBinding(LoanRiskDesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // lacking any of these views fails here rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_loan_risk_des_content, "field 'mTvContent'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_loan_risk_des, "field 'mScrollView'", ScrollView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_loan_risk_des_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    // Kept so unbind can detach the listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoanRiskDesActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mScrollView = null;
    target.mLlEmpty = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
