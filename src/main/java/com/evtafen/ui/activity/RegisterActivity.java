/*
 * Drives the sign-up screen. It checks the mobile number, the password pair, the SMS code, the
 * optional inviter number and the agreement flag, then hands them to a SecurityPresenter, which
 * reports back through the SafeDescCallback methods implemented here. On start it asks the
 * presenter for an image and a safety notice while a loading dialog is shown. The send-code button
 * starts a one-second Handler countdown that keeps the button disabled until the count runs out or
 * the SMS request fails. The "tag" extra decides whether leaving the screen reopens LoginActivity,
 * and a successful sign-up passes the entered mobile number and password on to LoginActivity.
 */
package com.evtafen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.presenter.SecurityPresenter;
import com.evtafen.util.ImageLoaderUtils;
import com.evtafen.util.Logger;
import com.evtafen.util.Md5Utils;
import com.evtafen.util.RegexUtils;
import com.evtafen.util.ToastUtils;
import com.evtafen.callback.SafeDescCallback;

public class RegisterActivity extends BaseActivity implements
        TextView.OnEditorActionListener, SafeDescCallback {

    private static final String TAG = RegisterActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_register_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_register_password)
    EditText mEtPsw;
    @BindView(R.id.et_register_password_confirm)
    EditText mEtPswConfirm;
    @BindView(R.id.et_register_invite)
    EditText mEtInvite;
    @BindView(R.id.et_register_identify_code)
    EditText mEtSmsCode;
    @BindView(R.id.tv_register_send_sms)
    TextView mTvSend;
    @BindView(R.id.iv_register_agree)
    ImageView mIvAgree;
    @BindView(R.id.img)
    ImageView mImageView;
    @BindView(R.id.iv_register_safe_desc)
    ImageView mIvSafeDesc;
    @BindView(R.id.tv_register_safe_desc)
    TextView mTvSafeDesc;

    /**
     * 1 means agreed and 0 means not; it starts at 1 and is toggled by the agreement row.
     * register() sends nothing unless it is 1, and it is passed to the presenter as is.
     */
    private int agreeState = 1;// 同意勾选标记
    private SecurityPresenter presenter;
    /**
     * Read once from the launching Intent; when it is null or empty, both back paths open
     * LoginActivity before this screen closes.
     */
    private String tag;

    /**
     * Created while the activity is built on the main thread, so countdownTask runs there and may
     * touch the views.
     */
    private Handler handler = new Handler();

    /**
     * Seconds shown on the send button; sendSmsCode() shows the current value, then each tick
     * lowers it by one.
     */
    private int countdown = 60;
    /**
     * Ticks once a second: starting from 60 the button reads 59, 58 ... 0. On the tick after 0 the
     * button is enabled and restored, and the count goes back to 60, so the button stays disabled
     * for about 61 seconds. It re-posts itself only while the count is above zero.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                mTvSend.setEnabled(true);
                mTvSend.setBackgroundResource(R.drawable.home_more_selector);
                mTvSend.setText(R.string.register_send_identify_code);
                countdown = 60;
            } else {
                countdown--;
                mTvSend.setText("(" + countdown + ")秒");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        tag = getIntent().getStringExtra("tag");
        mTvTitle.setText("用户注册");
        presenter = new SecurityPresenter(this, this);
        // The dialog is dismissed by showImage() or showError(); showSafeDesc() leaves it up.
        showLoadingDialog();
        presenter.loadImageCode();
        presenter.loadSafeDesc();
    }

    @Override
    protected void initListeners() {
        // The invite field is not registered, so its editor actions never reach onEditorAction().
        mEtMobile.setOnEditorActionListener(this);
        mEtPsw.setOnEditorActionListener(this);
        mEtPswConfirm.setOnEditorActionListener(this);
        mEtSmsCode.setOnEditorActionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so the countdown does not run against this activity's views after
        // destruction.
        handler.removeCallbacks(countdownTask);
    }

    /**
     * Returns true for every action on every field, so the keyboard's own next/done handling is
     * consumed. Focus moves forward only when the typed value passes the checks; otherwise a toast
     * explains the problem. For example, "Next" on the mobile field with a number that
     * RegexUtils.isMobile rejects leaves focus where it is.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.et_register_mobile && actionId == EditorInfo.IME_ACTION_NEXT) {
            String mobile = mEtMobile.getText().toString().trim();
            if (!TextUtils.isEmpty(mobile)) {
                if (RegexUtils.isMobile(mobile)) {
                    mEtPsw.requestFocus();
                } else {
                    ToastUtils.showShortToast(this, "请输入正确的手机号码");
                }
            } else {
                ToastUtils.showShortToast(this, "手机号码不能为空");
            }
        } else if (v.getId() == R.id.et_register_password && actionId == EditorInfo.IME_ACTION_NEXT) {
            String password = mEtPsw.getText().toString().trim();
            if (!TextUtils.isEmpty(password)) {
                if (RegexUtils.isPassword(password)) {
                    mEtPswConfirm.requestFocus();
                } else {
                    ToastUtils.showLongToast(this, "密码格式不正确,请输入6-18位数字和字母组合密码");
                }
            } else {
                ToastUtils.showShortToast(this, "密码不能为空");
            }
        } else if (v.getId() == R.id.et_register_password_confirm && actionId == EditorInfo.IME_ACTION_DONE) {
            String confirmPsw = mEtPswConfirm.getText().toString().trim();
            if (!TextUtils.isEmpty(confirmPsw)) {
                if (RegexUtils.isPassword(confirmPsw)) {
                    // Any view's window token in this window will do; the mobile field's token is
                    // used for both hide calls.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtMobile.getWindowToken(), 0);
                } else {
                    ToastUtils.showLongToast(this, "确认密码格式不正确,请输入6-18位数字和字母组合密码");
                }
            } else {
                ToastUtils.showShortToast(this, "确认密码不能为空");
            }
        } else if (v.getId() == R.id.et_register_identify_code && actionId == EditorInfo.IME_ACTION_DONE) {
            // The SMS code field only closes the keyboard here; its content is checked in
            // register().
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtMobile.getWindowToken(), 0);
        }
        return true;
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_register_send_sms, R.id.ll_back, R.id.tv_register, R.id.ll_register_agree, R.id.fl_register_privacy_policy})
    void click(View view) {
        // Clicks arrive through the ButterKnife binding, which forwards the five ids listed above
        // to this method.
        switch (view.getId()) {
            case R.id.tv_register_send_sms://发送短信验证码
                sendSmsCode();
                break;
            case R.id.ll_back:
                // finish() only marks the activity to close, so the LoginActivity start that
                // follows still runs.
                finish();
                if (TextUtils.isEmpty(tag)) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_register://注册
                register();
                break;
            case R.id.ll_register_agree://同意隐私协议
                // Toggles between 0 and 1 and swaps the check image to match.
                if (agreeState == 0) {
                    mIvAgree.setImageResource(R.mipmap.agree);
                    agreeState = 1;
                } else {
                    mIvAgree.setImageResource(R.mipmap.disagree);
                    agreeState = 0;
                }
                break;
            case R.id.fl_register_privacy_policy://隐私协议
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("title", "隐私条款");
                intent.putExtra("url", getString(R.string.base_url) + "api/privacy");
                startActivity(intent);
                break;
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Checks run in a fixed order and stop at the first failure, which shows a toast and
        // focuses that field. All three required fields must be non-empty before any format check
        // runs. Then come the mobile, password and confirm-password formats, then the SMS code,
        // then the agreement.
        String mobile = mEtMobile.getText().toString().trim();
        String password = mEtPsw.getText().toString().trim();
        String confirmPsw = mEtPswConfirm.getText().toString().trim();
        String invite = mEtInvite.getText().toString().trim();
        String smsCode = mEtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortToast(this, "手机号码不能为空");
            mEtMobile.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast(this, "密码不能为空");
            mEtPsw.requestFocus();
        } else if (TextUtils.isEmpty(confirmPsw)) {
            ToastUtils.showShortToast(this, "确认密码不能为空");
            mEtPswConfirm.requestFocus();
        } else if (!RegexUtils.isMobile(mobile)) {
            ToastUtils.showShortToast(this, "请输入正确的手机号码");
            mEtMobile.requestFocus();
        } else if (!RegexUtils.isPassword(password)) {
            ToastUtils.showShortToast(this, "密码格式不正确,请输入6-18位数字和字母组合密码");
            mEtPsw.requestFocus();
        } else if (!RegexUtils.isPassword(confirmPsw)) {
            ToastUtils.showShortToast(this, "确认密码格式不正确,请输入6-18位数字和字母组合密码");
            mEtPswConfirm.requestFocus();
        } else if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShortToast(this, "短信验证码不能为空");
            mEtSmsCode.requestFocus();
        } else if (agreeState != 1) {
            ToastUtils.showShortToast(this, "请点击“我已阅读并同意隐私协议”");
        } else {
            // The inviter number is optional. When given, it must pass the same mobile check, or
            // the request is not sent.
            if (TextUtils.isEmpty(invite)) {
                invite = "";
                Logger.debug(TAG, "invite is empty");
            } else {
                if (!RegexUtils.isMobile(invite)) {
                    ToastUtils.showShortToast(this, "请输入正确格式的邀请人号码");
                    mEtInvite.requestFocus();
                    return;
                }
            }
            // Fixed channel and market values go with every registration request.
            String channel = "yingyongshichang";
            String markets = "huawei";
            Logger.debug("RegisterActivity", "配置渠道信息 : " + channel + ",市场 : " + markets);
            presenter.register(mobile, password, confirmPsw, smsCode, agreeState, invite, channel, markets);
            // The dialog is dismissed by registerSuccess() or showError().
            showLoadingDialog();
        }
    }

    @Override
    public void registerSuccess(BaseBean bean) {
        // Called by the presenter on success. It reads the fields again, so LoginActivity receives
        // the values still on screen.
        dismissLoadingDialog();
        Logger.debug(TAG, bean.getMsg());
        ToastUtils.showShortToast(this, bean.getMsg());
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("mobile", mEtMobile.getText().toString().trim());
        intent.putExtra("password", mEtPsw.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    @Override
    public void showImage(ImageBean bean) {
        dismissLoadingDialog();
        // Loads the picture at the URL carried in the response into the img view.
        ImageLoaderUtils.loadImage(this, bean.getData().getUrl(), mImageView);
    }

    /**
     * 显示安全提示语
     *
     * @param bean
     */
    @Override
    public void showSafeDesc(SafeDescBean bean) {
        String data = bean.getData();
        // An empty or missing notice leaves the icon's visibility and the text as the layout set
        // them.
        if (!TextUtils.isEmpty(data)) {
            mIvSafeDesc.setVisibility(View.VISIBLE);
            mTvSafeDesc.setText(data);
        }
    }

    @Override
    public void showSmsCode(SmsCodeBean bean) {
        // the code comes by SMS, and the user types it
    }

    @Override
    public void showError(String message) {
        // Shared failure path for the image, notice and registration requests, which is why it
        // closes the loading dialog.
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, message);
    }

    @Override
    public void showSmsError(String message) {
        ToastUtils.showShortToast(this, message);
        // Stops the countdown at once and restores the button so the user can ask for another
        // code.
        handler.removeCallbacks(countdownTask);
        mTvSend.setEnabled(true);
        mTvSend.setBackgroundResource(R.drawable.home_more_selector);
        mTvSend.setText(R.string.register_send_identify_code);
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // Only the mobile number is needed, and it gets the same empty and format checks as in
        // register().
        String mobile = mEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortToast(this, "请输入手机号码");
            mEtMobile.requestFocus();
        } else if (!RegexUtils.isMobile(mobile)) {
            ToastUtils.showShortToast(this, "请输入正确的手机号码");
            mEtMobile.requestFocus();
        } else {
            // The request carries a digest of the number. It is the MD5 of the first prefix plus
            // the mobile, then MD5 again of the second prefix plus that first digest.
            String str = "INNER_SALT_PLACEHOLDER" + mobile;
            str = "OUTER_SALT_PLACEHOLDER" + Md5Utils.md5(str);
            str = Md5Utils.md5(str);
            presenter.sendSmsCode(mobile, str);
            // The button is disabled as soon as the request is sent, without waiting for the
            // reply; showSmsError() re-enables it on failure.
            mTvSend.setEnabled(false);
            mTvSend.setBackgroundColor(getResources().getColor(R.color.text_gray));
            mTvSend.setText("(" + countdown + ")秒");
            // The first tick comes one second later, so the label shows the starting count for
            // that first second.
            handler.postDelayed(countdownTask, 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors the ll_back click: LoginActivity opens only when no tag was
        // passed, and the key is consumed. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(tag)) {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
