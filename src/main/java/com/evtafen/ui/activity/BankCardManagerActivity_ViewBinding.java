/*
 * Binds BankCardManagerActivity's title, divider, bank and card-number views by id and forwards
 * clicks on the back and change views to its click method through debouncing listeners; unbind()
 * undoes this once and throws if called again.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class BankCardManagerActivity_ViewBinding implements Unbinder {
  private BankCardManagerActivity target;

  /**
   * The two clickable views are kept here only so unbind() can detach their listeners; neither is
   * stored on the activity.
   */
  private View llBack;

  private View tvChange;

  public BankCardManagerActivity_ViewBinding(final BankCardManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_manager_bank, "field 'mTvBank'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_manager_card_num, "field 'mTvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // tv_bank_card_manager_change must exist in the layout even though no field holds it; a
    // missing id throws IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.tv_bank_card_manager_change, "method 'click'");
    tvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardManagerActivity target = this.target;
    // The null check comes before any field is touched, so a repeat call fails with this message
    // rather than a NullPointerException on llBack.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mDivider = null;
    target.mTvBank = null;
    target.mTvCardNum = null;

    // Clearing the listeners releases the captured target from the views.
    llBack.setOnClickListener(null);
    llBack = null;
    tvChange.setOnClickListener(null);
    tvChange = null;
  }
}
