/*
 * Binds LoanImgActivity's title, grid and empty-state views by id, and routes ll_back clicks
 * through a debouncing listener to target.click. viewBack keeps the clicked view so that unbind
 * can detach its listener. unbind nulls the three fields, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.evtafen.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class LoanImgActivity_ViewBinding implements Unbinder {
  private LoanImgActivity target;

  private View viewBack;

  public LoanImgActivity_ViewBinding(final LoanImgActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The RecyclerView is bound with a type check, so a different view class under rv_loan_img
    // makes the lookup fail.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_loan_img, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_loan_img_empty, "field 'mLlEmpty'", LinearLayout.class);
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
    LoanImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;

    // The listener is removed first, then the reference is dropped, so the back view no longer
    // reaches the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
