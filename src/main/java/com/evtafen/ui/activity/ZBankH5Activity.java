/*
 * Shows a web page in a WebView, loading the URL from the "url" extra with the stored token sent
 * as the Authorization header, and reports the outcome through the activity result. Page script
 * ends the screen by raising a JS alert of "success" (result 801) or "error" (result 492). The
 * "type" extra, read in initData, decides how the back key behaves and names the action in the
 * give-up prompt; confirming that prompt sets result 857.
 */
package com.evtafen.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.evtafen.R;
import com.evtafen.ui.widget.dialog.ConfirmDialog;
import com.evtafen.util.Logger;
import com.evtafen.util.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class ZBankH5Activity extends BaseActivity {

    @BindView(R.id.wv_zbank)
    WebView mWebView;
    @BindView(R.id.pb)
    ProgressBar mProgressBar;

    /**
     * Set in initData, which BaseActivity runs after initViews, so it is still null while the page
     * load starts but is set before any key event.
     */
    private String pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zbank_h5;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        //设置WebView属性，使WebView可以加载显示javascript页面
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 设置WebView的 缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("ZBankH5Activity", url);
                // Returning the default lets the WebView load the URL itself; the override only
                // logs it.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Logger.log("result", "message : " + message);
                // Alerts other than "success" and "error" are just acknowledged, and the page
                // stays open.
                if ("success".equals(message)) {
                    setResult(801);
                    finish();
                } else if ("error".equals(message)) {
                    setResult(492);
                    finish();
                }
                // The alert must be confirmed to release the waiting script, and returning true
                // stops the WebView from showing its own alert dialog.
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.log("result", "newProgress : " + newProgress);
                // unbind in onDestroy nulls this field, and progress updates can still arrive
                // after that.
                if (mProgressBar == null) {
                    return;
                }
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    // At 100 the bar is hidden after a 200 ms delay; any lower value shows it
                    // again, as when a new page starts loading.
                    mWebView.postDelayed(new Runnable() {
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

        // load the page with the saved token as Authorization header
        Map<String, String> headers = new HashMap<>();
        // If no token is stored, the header value is the empty default.
        headers.put("Authorization", (String) SharedPreferencesUtils.get(this, "token", ""));
        String url = getIntent().getStringExtra("url");
        Logger.log("ZBankH5Activity", "url:" + url);
        mWebView.loadUrl(url, headers);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        pageType = intent.getStringExtra("type");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the registration page, back steps through the web history first; with no history
            // left it falls through to the give-up prompt.
            if ("存管账户注册".equals(pageType)) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    returnValue = true;
                    return returnValue;
                }
            } else if ("存管账户明细".equals(pageType)) {
                // The details page uses the normal back handling.
                returnValue = super.onKeyDown(keyCode, event);
                return returnValue;
            }
            // Any other type, including null, asks before leaving; returning true consumes the
            // key, so the activity stays open until the user confirms.
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "您确定要放弃" + pageType + "吗？");
            confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    setResult(857);
                    finish();
                }
            });
            confirmDialog.show();
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }


}
