/*
 * Password-reset screen where the user enters a mobile number, requests an SMS code, types the new
 * password twice with the code, and submits. Input is checked locally in a fixed order. The first
 * failing check shows a toast and focuses its field, and only fully valid input reaches
 * SmsBindPresenter. Each presenter request is preceded by showLoadingDialog, and every callback
 * (showResult, showSmsCode, showError, showMessage) dismisses it. Leaving by the back container or
 * the back key finishes this screen and opens LoginActivity.
 */
package com.evtafen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.callback.SmsVerifyCallback;
import com.evtafen.presenter.SmsBindPresenter;
import com.evtafen.util.Md5Utils;
import com.evtafen.util.RegexUtils;
import com.evtafen.util.ToastUtils;

public class ForgetPswActivity extends BaseActivity implements SmsVerifyCallback {

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.et_forget_psw_mobile)
  EditText mEtMobile;
  @BindView(R.id.et_forget_psw_new)
  EditText mEtNew;
  @BindView(R.id.et_forget_psw_again)
  EditText mEtAgain;
  @BindView(R.id.et_forget_psw_code)
  EditText mEtCode;
  @BindView(R.id.tv_forget_psw_send_sms)
  TextView mTvSms;

  /**
   * Created in initData; both the send and reset paths call it, so it must exist before any click
   * is handled.
   */
  private SmsBindPresenter mPresenter;

  @Override
  protected int getLayoutId() {
    return R.layout.forget_psw;
  }

  @Override
  protected void initViews() {
    mTvTitle.setText("忘记密码");
  }

  @Override
  protected void initData() {
    mPresenter = new SmsBindPresenter(this, this);
  }

  @Override
  protected void initListeners() {

  }

  @OnClick({R.id.ll_back, R.id.tv_forget_psw_confirm,
      R.id.tv_forget_psw_send_sms})
  void click(View v) {
    switch (v.getId()) {
      case R.id.ll_back:
        finish();
        startActivity(new Intent(this, LoginActivity.class));
        break;
      case R.id.tv_forget_psw_confirm:
        attemptReset();
        break;
      case R.id.tv_forget_psw_send_sms:
        sendSmsCode();
        break;
    }
  }

  // 点击发送验证码之前判断手机号
  private void sendSmsCode() {
    // Uses the same two mobile checks as attemptReset, empty first and then format, so an empty
    // field gets the enter-number prompt rather than the format error.
    String mobile = mEtMobile.getText().toString().trim();
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.showShortToast(this, "请输入手机号码");
      mEtMobile.requestFocus();
    } else if (!RegexUtils.isMobile(mobile)) {
      ToastUtils.showShortToast(this, "请输入正确格式的手机号码");
      mEtMobile.requestFocus();
    } else {
      //获取验证码
      hideKeyboard();
      // The request token is the MD5 of one constant prefix joined with the MD5 of a second
      // constant prefix plus the trimmed mobile, so the token differs for each number.
      String token = Md5Utils.md5("SIGN_SALT_OUTER_PLACEHOLDER" + Md5Utils.md5(
          "SIGN_SALT_INNER_PLACEHOLDER" + mobile));
      showLoadingDialog();
      mPresenter.sendSmsCode(mobile, token);
    }
  }

  /**
   * Checks run in order: mobile, new password, confirmation, match, then code. For example, a
   * valid mobile with "abc123" and "abc124" fails at the match step, toasts the mismatch and
   * focuses the confirmation field without looking at the code.
   */
  private void attemptReset() {
    String mobile = mEtMobile.getText().toString().trim();
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.showShortToast(this, "请输入手机号码");
      mEtMobile.requestFocus();
    } else if (!RegexUtils.isMobile(mobile)) {
      ToastUtils.showShortToast(this, "请输入正确格式的手机号码");
      mEtMobile.requestFocus();
    } else {
      String pwd = mEtNew.getText().toString().trim();
      if (TextUtils.isEmpty(pwd)) {
        ToastUtils.showShortToast(this, "请输入密码");
        mEtNew.requestFocus();
      } else if (!RegexUtils.isPassword(pwd)) {
        ToastUtils.showShortToast(this, "请输入字母加数字混合的6-18位密码");
        mEtNew.requestFocus();
      } else {
        String pwdAgain = mEtAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain)) {
          ToastUtils.showShortToast(this, "请输入确认密码");
          mEtAgain.requestFocus();
        } else if (!RegexUtils.isPassword(pwdAgain)) {
          ToastUtils.showShortToast(this, "请输入字母加数字混合的6-18位确认密码");
          mEtAgain.requestFocus();
        } else if (!pwd.equals(pwdAgain)) {
          ToastUtils.showShortToast(this, "两次输入密码不一致，请重新输入");
          mEtAgain.requestFocus();
        } else {
          // check if sms code is empty
          String code = mEtCode.getText().toString().trim();
          if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast(this, "请输入验证码");
            mEtCode.requestFocus();
          } else {
            // reset forgotten password
            hideKeyboard();
            showLoadingDialog();
            // Both the password and its confirmation are sent, although they were just checked to
            // be equal.
            mPresenter.resetPassword(mobile, pwd, pwdAgain, code);
          }
        }
      }
    }
  }

  private void hideKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Any view in the window can supply the token; the title view is used because its binding is
    // required and so always present.
    imm.hideSoftInputFromWindow(mTvTitle.getWindowToken(), 0);
  }

  @Override
  public void showResult(BaseBean bean) {
    dismissLoadingDialog();
    ToastUtils.showShortToast(this, bean.getMsg());
  }

  @Override
  public void showSmsCode(SmsCodeBean bean) {
    // Only dismisses the dialog; a successful send shows nothing further.
    dismissLoadingDialog();
  }

  @Override
  public void showError(String error) {
    dismissLoadingDialog();
    ToastUtils.showShortToast(this, error);
  }

  @Override
  public void showMessage(String message) {
    dismissLoadingDialog();
    ToastUtils.showShortToast(this, message);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean flag = false;
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        finish();
        startActivity(new Intent(this, LoginActivity.class));
        flag = true;
        break;
    }
    // Only the back key is consumed; every other key falls through to the default handling.
    return flag ? true : super.onKeyDown(keyCode, event);
  }
}
