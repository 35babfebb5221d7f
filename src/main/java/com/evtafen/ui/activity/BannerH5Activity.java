/*
 * Hosts a web page in a WebView, loaded from the "url" extra with the stored token as the
 * Authorization header, and turns the page's JavaScript alert messages into app actions. onJsAlert
 * matches each message against fixed command words and either opens another screen, finishes this
 * one, posts an EventBus event, or forwards an SMS-code or registration request to
 * SmsRegisterPresenter. The presenter answers through the SmsCodeCallback methods here. A
 * successful registration passes the mobile and password fields, filled while the alert was
 * parsed, on to LoginActivity. Unmatched messages are shown in a MessageDialog, and every alert is
 * confirmed so the page's script carries on.
 */
package com.evtafen.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.callback.SmsCodeCallback;
import com.evtafen.event.H5ToInvestEvent;
import com.evtafen.event.H5ToAccountEvent;
import com.evtafen.presenter.SmsRegisterPresenter;
import com.evtafen.ui.widget.dialog.ConfirmDialog;
import com.evtafen.ui.widget.dialog.MessageDialog;
import com.evtafen.util.Logger;
import com.evtafen.util.Md5Utils;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BannerH5Activity extends BaseActivity implements SmsCodeCallback {
    @BindView(R.id.wv_banner)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.pb)
    ProgressBar mProgressBar;

    /**
     * Written only when a registration alert is parsed, and read again in onRegisterSuccess to
     * prefill the login screen; a field stays empty if parsing stopped before reaching it.
     */
    private String mobile;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void onRegisterSuccess(BaseBean baseBean) {
        ToastUtils.showShortToast(mContext, baseBean.getMsg());
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSmsCodeResult(SmsCodeBean smsCodeBean) {
        ToastUtils.showShortToast(mContext, smsCodeBean.getMsg());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    /**
     * The binding class attaches this to the back view only, so every click here closes the page.
     */
    @OnClick
    void click(View v) {
        finish();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        // One presenter for the page, captured by the anonymous WebChromeClient so alert commands
        // can send requests through it; it reports back to this activity's callback methods.
        final SmsRegisterPresenter presenter = new SmsRegisterPresenter(this);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
        WebSettings webSetting = mWebView.getSettings();
        // JavaScript has to be on, since the page drives the app by calling alert().
        webSetting.setJavaScriptEnabled(true);
        // Always loads from the network rather than the cache, so each visit fetches the page
        // fresh.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            // The page sends its commands to the app as alert messages.
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
                // registration messages carry the password, so they are not logged
                if (!message.contains("注册提交")) {
                    Logger.log("BannerH5Activity", message);
                }
                // Exact-match commands are tested before the contains() checks, so a message that
                // equals a command word never reaches the comma-separated branches.
                if ("register".equals(message)) {
                    Intent intent = new Intent(mContext, RegisterActivity.class);
                    intent.putExtra("tag", "tag");
                    startActivity(intent);
                } else if ("finish".equals(message)) {
                    finish();
                } else if ("mall".equals(message)) {
                    startActivity(new Intent(mContext, MallActivity.class));
                } else if ("invest".equals(message)) {
                    // finish() only schedules the teardown, so the event posted after it is still
                    // delivered to its subscribers.
                    finish();
                    EventBus.getDefault().post(new H5ToInvestEvent());
                } else if ("login".equals(message) || "user".equals(message)) {
                    finish();
                    EventBus.getDefault().post(new H5ToAccountEvent());
                } else if ("隐私协议".equals(message)) {
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("title", "隐私协议");
                    intent.putExtra("url", getString(R.string.base_url) + "api/privacy");
                    startActivity(intent);
                } else if (message.contains("验证码")) {
                    String m = "";
                    String sign = "";
                    try {
                        m = message.split(",")[1];
                        sign = Md5Utils.md5("SALT_PLACEHOLDER_OUTER" + Md5Utils.md5("SALT_PLACEHOLDER_INNER" + m));
                        presenter.sendSmsCode(m, sign);
                    } catch (Exception e) {
                        presenter.sendSmsCode(m, sign);
                    }
                } else if (message.contains("注册提交")) {
                    mobile = "";
                    password = "";
                    String repassword = "";
                    String code = "";
                    try {
                        String[] params = message.split(",");
                        mobile = params[1];
                        password = params[2];
                        repassword = params[3];
                        code = params[4];
                        // The trailing arguments are constants sent with every registration made
                        // from this page.
                        presenter.registerByPlatform(mobile, password, repassword, code, 1, "", "yingyongshichang", "huawei");
                    } catch (Exception e) {
                        presenter.registerByPlatform(mobile, password, repassword, code, 1, "", "yingyongshichang", "huawei");
                    }
                } else if ("anniversary".equals(message)) {
                    // An empty stored token is treated as logged out, so the user goes to
                    // LoginActivity first and otherwise straight to FuActivity; both paths close
                    // this page.
                    String token = (String) SharedPreferencesUtils.get(mContext, "token", "");
                    Intent intent;
                    if (TextUtils.isEmpty(token)) {
                        intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("tag", "tag_banner");
                    } else {
                        intent = new Intent(mContext, FuActivity.class);
                    }
                    startActivity(intent);
                    finish();
                } else if (message.contains("宝箱钥匙")) {
                    new MessageDialog(mContext, message).show();
                } else if ("alogin".equals(message) || "验证失败".equals(message)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "请先登陆账户");
                    confirmDialog.show();
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(mContext, LoginActivity.class));
                            finish();
                        }
                    });
                } else {
                    new MessageDialog(mContext, message).show();
                }

                // Confirming and returning true marks the alert as handled, so the WebView shows
                // no dialog of its own and the page's script resumes.
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can arrive after unbind() has cleared the bound fields, so a null bar
                // means the views are gone.
                if (mProgressBar == null) {
                    return;
                }
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    // At 100 the bar is hidden 200 ms later, once the full bar has been drawn. The
                    // delay is posted through the title view so it runs on the UI thread, and the
                    // inner null check covers an unbind during that gap.
                    mTvTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressBar != null) {
                                mProgressBar.setVisibility(View.GONE);
                            }
                        }
                    }, 200);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        Map<String, String> headers = new HashMap<>();
        // The same stored token is sent as the raw Authorization value; it is an empty string when
        // none is saved.
        headers.put("Authorization", (String) SharedPreferencesUtils.get(this, "token", ""));
        mWebView.loadUrl(url, headers);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onDestroy() {
        // Clears this WebView's cache, disk files included, before the activity is torn down.
        mWebView.clearCache(true);
        super.onDestroy();
    }
}
