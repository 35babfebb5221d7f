/*
 * Binds ForgetPswActivity's title, four input fields and SMS text view from the layout. It routes
 * taps on the send-SMS view, the back container and the confirm button to the activity's single
 * click method, which tells them apart by view id. unbind clears those fields and listeners and
 * may run only once.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View sendSmsView;
  private View backView;
  private View confirmView;

  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_forget_psw_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_forget_psw_new, "field 'mEtNew'", EditText.class);
    target.mEtAgain = Utils.findRequiredViewAsType(source, R.id.et_forget_psw_again, "field 'mEtAgain'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_forget_psw_code, "field 'mEtCode'", EditText.class);
    // The send-SMS view is both a field and a click target, so it is looked up once, cast into
    // mTvSms and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_psw_send_sms, "field 'mTvSms' and method 'click'");
    target.mTvSms = Utils.castView(view, R.id.tv_forget_psw_send_sms, "field 'mTvSms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The one local is reused for each lookup because each view is saved into its own field before
    // the next lookup.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psw_confirm, "method 'click'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPswActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtMobile = null;
    target.mEtNew = null;
    target.mEtAgain = null;
    target.mEtCode = null;
    target.mTvSms = null;

    // Each saved view drops its listener so none keeps a path back to the unbound activity.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
