/*
 * Opens a security certification web page inside a WebView, using details passed in the launching
 * intent under security_certificate_info. initViews enables JavaScript and other settings, then
 * builds the page address from the info's base url and its params. It loads that address with an
 * Authorization header read from stored preferences under token. The page client shows the loading
 * dialog when each page starts and hides it when it finishes, and JavaScript alerts become short
 * toasts.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtafen.R;
import com.evtafen.bean.RealNameBean;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SecurityCertificateH5Activity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Read as a serializable extra, so the launching side must put a RealNameBean.DataBean
        // with url and params under this key, as both are read below.
        RealNameBean.DataBean info = (RealNameBean.DataBean) intent.getSerializableExtra("security_certificate_info");
        WebSettings webSettings = mWebView.getSettings();
        //设置是否能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置是否使用宽视口
        webSettings.setUseWideViewPort(true);
        //支持访问文件
        webSettings.setAllowFileAccess(true);
        //支持缩放到适合屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //设置是否支持Javascript的window.open()
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The header map applies only to this first loadUrl request; pages reached by links inside
        // the WebView are requested without it.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization",(String) SharedPreferencesUtils.get(this,"token",""));
        String url=info.getUrl();
        String idCard= info.getParams().getIdcard();
        String txnSsn=info.getParams().getMchnt_txn_ssn();
        // getUrl must carry no query of its own, since "?" is appended. Example: base P with
        // params R, I, S, T gives P?realname=R&idcard=I&rsa_sign=S&mchnt_txn_ssn=T, each value URL-encoded.
        String pageUrl =url+"?realname="+Uri.encode(info.getParams().getRealname())+"&idcard="+Uri.encode(idCard)+"&rsa_sign="+Uri.encode(info.getParams().getRsa_sign())+"&mchnt_txn_ssn="+Uri.encode(txnSsn);

        mWebView.loadUrl(pageUrl,headers);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingDialog();
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert text is shown as a toast and confirmed at once. Returning true tells
                // the WebView the alert is handled, so it shows no dialog of its own.
                ToastUtils.showShortToast(SecurityCertificateH5Activity.this, message);
                result.confirm();
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_certificate_h5;
    }
}
