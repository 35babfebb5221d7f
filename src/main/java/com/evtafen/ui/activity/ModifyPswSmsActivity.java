/*
 * Changes the password with an SMS code. initData builds SmsVerifyPresenter and requests a code at
 * once, and the send button requests another. When a code is sent, onSmsSent shows the returned
 * message, disables the button and starts a one-second countdown on a Handler; onSmsError resets
 * the button straight away. The confirm tap validates the code and both passwords in order before
 * submitting them, and onDestroy removes any pending countdown tick.
 */
package com.evtafen.ui.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.presenter.SmsVerifyPresenter;
import com.evtafen.util.FormValidator;
import com.evtafen.util.ToastUtils;
import com.evtafen.callback.SmsVerifyBaseCallback;

/**
 * 手机验证码修改密码
 */
public class ModifyPswSmsActivity extends BaseActivity implements SmsVerifyBaseCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.et_modify_psw_code)
    EditText mEtCode;
    @BindView(R.id.et_modify_psw_new)
    EditText mEtNew;
    @BindView(R.id.et_modify_psw_again)
    EditText mEtAgain;
    @BindView(R.id.tv_modify_psw_send)
    TextView mTvSend;
    @BindView(R.id.tv_modify_psw_content)
    TextView mTvContent;

    private SmsVerifyPresenter smsPresenter;

    /**
     * Created on the thread that constructs the activity, so countdownTask runs on that thread's
     * looper and can update views.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left before resending is allowed; it is shared by the click handler, onSmsSent and
     * the task, and is reset to 60 only when the task reaches zero.
     */
    private int countdown = 60;
    /**
     * Each run either decrements and reposts itself after 1000 ms, or at zero restores the button.
     * Trace: onSmsSent shows (60) and posts the task; the first run shows (59) and the sixtieth
     * shows (0). One second later a run sees 0 and re-enables the button, so the wait is about 61
     * seconds.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                mTvSend.setEnabled(true);
                mTvSend.setBackgroundResource(R.drawable.home_more_selector);
                mTvSend.setText(R.string.modify_psw_sms_again);
                // Reset here so the next send starts from 60 again.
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
        return R.layout.activity_modify_psw_sms;
    }

    @Override
    protected void initData() {
        // The dialog is shown before the first request, and onSmsSent or onSmsError dismisses it.
        showLoadingDialog();
        smsPresenter = new SmsVerifyPresenter(this, this);
        smsPresenter.sendSmsCode();
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("密码修改");
        mDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Uses the same ordered checks as the old-password screen, with the SMS code first; the first
     * failure shows a toast and focuses that field.
     */
    private void attemptModify() {
        String sms = mEtCode.getText().toString().trim();
        String newPsw = mEtNew.getText().toString().trim();
        String againPsw = mEtAgain.getText().toString().trim();

        if (TextUtils.isEmpty(sms)) {
            ToastUtils.showShortToast(this, "请输入验证码");
            mEtCode.requestFocus();
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.showShortToast(this, "请输入新密码");
            mEtNew.requestFocus();
        } else if (!FormValidator.isValidPassword(newPsw)) {
            ToastUtils.showShortToast(this, "请输入字母和数字组合的6-18位密码");
            mEtNew.requestFocus();
        } else if (TextUtils.isEmpty(againPsw)) {
            ToastUtils.showShortToast(this, "请输入确认密码");
            mEtAgain.requestFocus();
        } else if (!FormValidator.isValidPassword(againPsw)) {
            ToastUtils.showShortToast(this, "请输入字母和数字组合的6-18位确认密码");
            mEtAgain.requestFocus();
        } else if (!newPsw.equals(againPsw)) {
            ToastUtils.showShortToast(this, "两次密码不一致，请重新输入");
            mEtAgain.requestFocus();
        } else {
            showLoadingDialog();
            // The arguments go in the order new password, repeat, then code.
            smsPresenter.modifyPassword(newPsw, againPsw, sms);
        }
    }

    @Override
    public void onSuccess(BaseBean requestBean) {
        dismissLoadingDialog();
        mEtCode.setText("");
        mEtNew.setText("");
        mEtAgain.setText("");
        ToastUtils.showShortToast(this, requestBean.getMsg());
    }

    @Override
    public void onSmsSent(SmsCodeBean sent) {
        dismissLoadingDialog();
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(sent.getMsg());
        mTvSend.setEnabled(false);
        mTvSend.setBackgroundColor(getResources().getColor(R.color.text_gray));
        mTvSend.setText("(" + countdown + ")秒");
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onSmsError(String message) {
        dismissLoadingDialog();
        mTvContent.setVisibility(View.INVISIBLE);
        ToastUtils.showShortToast(this, message);
        mTvSend.setEnabled(true);
        mTvSend.setBackgroundResource(R.drawable.home_more_selector);
        mTvSend.setText(R.string.modify_psw_sms_again);
    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, message);
    }

    @OnClick({R.id.ll_back, R.id.tv_modify_psw_send, R.id.tv_modify_psw_confirm})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_modify_psw_confirm:
                attemptModify();
                break;
            // Disables the button and shows the current count before the request, so it cannot be
            // tapped again while waiting; the countdown only starts once onSmsSent arrives.
            case R.id.tv_modify_psw_send:
                mTvSend.setEnabled(false);
                mTvSend.setBackgroundColor(getResources().getColor(R.color.text_gray));
                mTvSend.setText("(" + countdown + ")秒");
                showLoadingDialog();
                smsPresenter.sendSmsCode();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending tick from running or reposting after the screen is destroyed.
        handler.removeCallbacks(countdownTask);
    }
}
