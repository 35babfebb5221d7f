/*
 * Binds LoanDesActivity's title, content, scroll and empty views by id, and routes clicks on
 * ll_back through a debouncing listener to target.click. The back view is kept in viewBack so that
 * unbind can remove its listener. unbind then nulls the four fields and throws
 * IllegalStateException if called a second time.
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

public class LoanDesActivity_ViewBinding implements Unbinder {
  private LoanDesActivity target;

  private View viewBack;

  /**
   * Each lookup fails with an exception naming the field when an id is missing or the view has
   * another type, so the layout and the fields must match.
   */
  public LoanDesActivity_ViewBinding(final LoanDesActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_loan_des_content, "field 'mTvContent'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_loan_des, "field 'mScrollView'", ScrollView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_loan_des_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoanDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mScrollView = null;
    target.mLlEmpty = null;

    // Detaching the listener stops the back view from calling the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
