/*
 * Connects RegisterActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's matching field, and attaches debouncing click listeners that all forward to the
 * activity's click(View). The clickable views are also kept here so unbind() can detach their
 * listeners and clear every field, after which the binding cannot be used again.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The five clickable views are held only so unbind() can remove their listeners.
   */
  private View viewSendSms;

  private View viewBack;

  private View viewAgree;

  private View viewPrivacyPolicy;

  private View viewRegister;

  /**
   * Every lookup is a required one, so a layout missing any of these ids fails here, with a
   * message naming the field or method, instead of later inside the activity.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'mEtPsw'", EditText.class);
    target.mEtPswConfirm = Utils.findRequiredViewAsType(source, R.id.et_register_password_confirm, "field 'mEtPswConfirm'", EditText.class);
    target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'mEtInvite'", EditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_register_identify_code, "field 'mEtSmsCode'", EditText.class);
    // This view is both a field and a click target, so it is found once, cast into mTvSend, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'mTvSend' and method 'click'");
    target.mTvSend = Utils.castView(view, R.id.tv_register_send_sms, "field 'mTvSend'", TextView.class);
    viewSendSms = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on another, then
    // passes the view to click(), which switches on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mIvAgree = Utils.findRequiredViewAsType(source, R.id.iv_register_agree, "field 'mIvAgree'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImageView'", ImageView.class);
    target.mIvSafeDesc = Utils.findRequiredViewAsType(source, R.id.iv_register_safe_desc, "field 'mIvSafeDesc'", ImageView.class);
    target.mTvSafeDesc = Utils.findRequiredViewAsType(source, R.id.tv_register_safe_desc, "field 'mTvSafeDesc'", TextView.class);
    // The remaining click targets are not stored on the activity, only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register_agree, "method 'click'");
    viewAgree = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_register_privacy_policy, "method 'click'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    viewRegister = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtMobile = null;
    target.mEtPsw = null;
    target.mEtPswConfirm = null;
    target.mEtInvite = null;
    target.mEtSmsCode = null;
    target.mTvSend = null;
    target.mIvAgree = null;
    target.mImageView = null;
    target.mIvSafeDesc = null;
    target.mTvSafeDesc = null;

    // The listeners are removed so these views no longer hold references back to the activity
    // through the anonymous listeners.
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
