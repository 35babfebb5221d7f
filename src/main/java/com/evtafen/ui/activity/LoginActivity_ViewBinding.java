/*
 * Binds LoginActivity's title, account, password and image fields to their views. Clicks on back,
 * login, forgot-password and register all go to the single click method, which picks the action by
 * view id. Each clicked view is kept in a field so unbind can remove its listener; unbind also
 * nulls the activity's fields and throws if the bindings were already cleared.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View llBackView;

  private View tvLoginView;

  private View tvForgetPswView;

  private View tvRegisterView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is absent or has the wrong view type, so the layout must contain all
    // eight views bound here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtAccount'", EditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtPsw'", EditText.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    llBackView = view;
    // The debouncing listener ignores clicks that come in before the current one's frame has
    // passed, so a very fast double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'click'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_psw, "method 'click'");
    tvForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'click'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.mTvTitle = null;
    target.mEtAccount = null;
    target.mEtPsw = null;
    target.mImageView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
