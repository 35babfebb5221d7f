/*
 * Binds the title and mobile input of BankMobileChangeActivity and forwards clicks on the back and
 * change views to its onclick method through debouncing listeners; unbind() clears all of it and
 * throws if run a second time.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class BankMobileChangeActivity_ViewBinding implements Unbinder {
  private BankMobileChangeActivity target;

  private View llBack;

  private View tvChangeBankMobile;

  public BankMobileChangeActivity_ViewBinding(final BankMobileChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    // The description names onclick, the handler these listeners call, so a missing view's error
    // message points at that method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bank_mobile, "method 'onclick'");
    tvChangeBankMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankMobileChangeActivity target = this.target;
    // The null check comes before any field is touched, so a repeat call fails with this message
    // rather than a NullPointerException on llBack.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtMobile = null;

    // Each listener captures target, so removing it frees the activity from the view.
    llBack.setOnClickListener(null);
    llBack = null;
    tvChangeBankMobile.setOnClickListener(null);
    tvChangeBankMobile = null;
  }
}
