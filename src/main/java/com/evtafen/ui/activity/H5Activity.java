/*
 * Loads one web page under a title bar, with a progress bar that follows the page load. All setup
 * happens in initViews, while initData and initListeners do nothing, and tapping the back view
 * finishes the activity.
 */
package com.evtafen.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.util.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A titled web page: the "title" and "url" extras of the launching Intent. The page is asked for
 * with the saved token as Authorization header, as the other account pages are, and links stay in
 * this view.
 */
public class H5Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.pb)
    ProgressBar mProgressBar;

    @OnClick({R.id.ll_back})
    void click(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        // Uses the activity_help layout, which must contain tv_title, webView, pb and ll_back,
        // because the bindings above are required.
        return R.layout.activity_help;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient is what makes tapped links open inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The binding sets this field to null on unbind.
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // At 100 the bar hides; any lower value, such as 30 when a new link starts
                    // loading, shows it again.
                    mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        // These headers go only with this loadUrl request, not with later navigations from inside
        // the page.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", (String) SharedPreferencesUtils.get(this, "token", ""));
        mWebView.loadUrl(getIntent().getStringExtra("url"), headers);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
