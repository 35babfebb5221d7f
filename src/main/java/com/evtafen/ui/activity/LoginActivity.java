/*
 * Login screen. On start it shows a loading dialog while LoginPresenter loads an image into
 * mImageView, and it fills phone and password from intent extras, both at creation and when a new
 * intent arrives. The login button and the keyboard's done key validate the trimmed inputs with
 * RegexUtils before presenter.login runs. The presenter replies through showImage, loginSuccess or
 * showError, and each of these closes the dialog. On success the token is saved, and the screen
 * then closes either quietly or with a toast and a LoginSuccessEvent, depending on the tag.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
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
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.LoginBean;
import com.evtafen.callback.LoginCallback;
import com.evtafen.event.LoginSuccessEvent;
import com.evtafen.presenter.LoginPresenter;
import com.evtafen.util.ImageLoaderUtils;
import com.evtafen.util.Logger;
import com.evtafen.util.RegexUtils;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements TextView.OnEditorActionListener, LoginCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.et_login_account)
    EditText mEtAccount;

    @BindView(R.id.et_login_password)
    EditText mEtPsw;

    @BindView(R.id.img)
    ImageView mImageView;
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Created in initData; attemptLogin goes through it, so no login can start before initData has
     * run.
     */
    private LoginPresenter presenter;
    /**
     * Read once from the launching intent's "tag" extra. It is null when absent, and loginSuccess
     * treats null like an unknown tag.
     */
    private String tag;

    /**
     * 从Intent中获取账号和密码
     */
    private void fillAccountFromExtras() {
        Intent intent = getIntent();
        String phoneAccount = intent.getStringExtra("mobile");
        String phonePsw = intent.getStringExtra("password");
        // The prefill happens only when a mobile extra is present; the password extra is copied
        // along with it.
        if (phoneAccount != null) {
            mEtAccount.setText(phoneAccount);
            mEtPsw.setText(phonePsw);
        }
    }

    @Override
    public void showImage(ImageBean bean) {
        dismissLoadingDialog();
        ImageLoaderUtils.loadImage(this, bean.getData().getUrl(), mImageView);
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        dismissLoadingDialog();
        // Stored as the type, a space, then the access token; for example, type "Bearer" and token
        // "abc" give "Bearer abc". MainActivity treats any non-empty "token" value as logged in.
        String token = bean.getData().getToken_type() + " " + bean.getData().getAccess_token();
        SharedPreferencesUtils.put(mContext, "token", token);
        // Each of the five known tags closes the screen without the toast or the event, and
        // tag_banner also opens FuActivity. Any other tag, or none, falls through to the code
        // below.
        if (!TextUtils.isEmpty(tag)) {
            switch (tag) {
                case "tag_banner":
                    startActivity(new Intent(mContext, FuActivity.class));
                    finish();
                    return;
                case "tag_want_invest":
                    finish();
                    return;
                case "tag_mall":
                    finish();
                    return;
                case "tag_invest_detail":
                    finish();
                    return;
                case "tag_more":
                    finish();
                    return;
            }
        }
        ToastUtils.showShortToast(this, bean.getMsg());
        // MainActivity subscribes to this event and switches to its account tab.
        EventBus.getDefault().post(new LoginSuccessEvent());
        finish();
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, msg);
    }

    /**
     * 用户登录
     */
    private void attemptLogin() {
        //关闭软键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEtPsw.getWindowToken(), 0);

        // Both inputs are trimmed, so leading or trailing spaces never reach validation or the
        // request.
        String phoneAccount = mEtAccount.getText().toString().trim();//获取手机号码
        String password = mEtPsw.getText().toString().trim();//获取登录密码

        // Checks run in a fixed order, emptiness before format, and the first failure toasts and
        // focuses its field. For example, an empty phone with a bad password reports only the
        // phone.
        if (TextUtils.isEmpty(phoneAccount)) {//判断输入框是否为空
            ToastUtils.showShortToast(this, "手机号码不能为空");
            mEtAccount.requestFocus();//请求焦点
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast(this, "密码不能为空");
            mEtPsw.requestFocus();
        } else if (!RegexUtils.isMobile(phoneAccount)) {//判断手机号码是否正确
            ToastUtils.showShortToast(this, "请输入正确的手机号码");
            mEtAccount.requestFocus();
        } else if (!RegexUtils.isPassword(password)) {//判断密码是否正确
            ToastUtils.showLongToast(this, "密码格式不正确,请输入6-18位数字和字母组合密码");
            mEtPsw.requestFocus();
        } else {
            // The dialog stays up until loginSuccess or showError closes it.
            presenter.login(phoneAccount, password);
            showLoadingDialog();
        }
    }

    @OnClick
    void click(View view) {
        // The binding attaches this one method to four views, so the view id picks the action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_login:
                attemptLogin();
                break;
            case R.id.tv_login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_login_forget_psw:
                startActivity(new Intent(this, ForgetPswActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        tag = getIntent().getStringExtra("tag");
        Logger.log(TAG, "tag : " + tag);
        mTvTitle.setText("用户登录");
        presenter = new LoginPresenter(this, this);
        // Shown before loadImage; showImage closes it once the image URL is back.
        showLoadingDialog();
        presenter.loadImage();
        fillAccountFromExtras();
    }

    @Override
    protected void initListeners() {
        mEtAccount.setOnEditorActionListener(this);
        mEtPsw.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Next on the account field moves focus on only when the phone number is valid; the
        // password is not checked here.
        if (v.getId() == R.id.et_login_account && actionId == EditorInfo.IME_ACTION_NEXT) {
            String phoneNum = mEtAccount.getText().toString().trim();//获取手机号码
            if (!TextUtils.isEmpty(phoneNum)) {//判断手机号码是否为空
                if (RegexUtils.isMobile(phoneNum)) {//判断手机号码是否正确
                    mEtPsw.requestFocus();
                } else {
                    ToastUtils.showShortToast(this, "请输入正确的手机号码");
                }
            } else {
                ToastUtils.showShortToast(this, "手机号码不能为空");
            }
        } else if (v.getId() == R.id.et_login_password && actionId == EditorInfo.IME_ACTION_DONE) {
            String psw = mEtPsw.getText().toString().trim();//获取登录密码
            if (!TextUtils.isEmpty(psw)) {
                if (RegexUtils.isPassword(psw)) {
                    attemptLogin();
                } else {
                    ToastUtils.showLongToast(this, "密码格式不正确,请输入6-18位数字和字母组合密码");
                }
            } else {
                ToastUtils.showShortToast(this, "密码不能为空");
            }
        }
        // Returning true consumes every action, including unmatched ones, so focus moves only
        // through the requestFocus calls above.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same prefill as fillAccountFromExtras, but read from the new intent. tag is not read
        // again, so routing after login still uses the tag from the launching intent.
        String phoneAccount = intent.getStringExtra("mobile");
        String phonePsw = intent.getStringExtra("password");
        if (phoneAccount != null) {
            mEtAccount.setText(phoneAccount);
            mEtPsw.setText(phonePsw);
        }
    }
}
