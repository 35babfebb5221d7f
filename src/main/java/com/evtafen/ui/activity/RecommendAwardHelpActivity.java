/*
 * Shows the invite help page in a WebView with JavaScript enabled, loading base_url plus
 * api/inviteHelp, and keeps the loading dialog up while a page loads.
 */
package com.evtafen.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;

public class RecommendAwardHelpActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webView)
    WebView mWebView;

    @OnClick({R.id.ll_back})
    void click(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_award_help;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("帮助");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Queued on the WebView's message queue, so the dialog opens after this callback
                // returns rather than inside it.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for each page that finishes in this WebView, including later navigations,
                // and each call closes the dialog.
                dismissLoadingDialog();
            }
        });
        mWebView.loadUrl(getString(R.string.base_url) + "api/inviteHelp");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
