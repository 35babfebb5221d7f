/*
 * Shows a web page in a WebView under a title bar, taking the title and the address from the
 * launching intent's "title" and "url" extras. initViews enables JavaScript, installs a progress
 * callback and starts the load. The back button just finishes the activity.
 */
package com.evtafen.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.pb)
    ProgressBar mProgressBar;

    @OnClick({R.id.ll_back})
    void back(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        mTvTitle.setText(title);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null checks cover progress callbacks that arrive after the bound fields have
                // been cleared.
                if (mProgressBar != null) {

                    mProgressBar.setProgress(newProgress);
                    // At 100 the bar is hidden 200 ms later; any lower value makes it visible
                    // again, so a new navigation shows the bar once more.
                    if (newProgress == 100) {
                        // hide the progress bar shortly after loading finishes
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
            }
        });
        mWebView.loadUrl(url);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        // Clears the WebView cache, including disk files, before the base class teardown runs.
        mWebView.clearCache(true);
        super.onDestroy();
    }
}
