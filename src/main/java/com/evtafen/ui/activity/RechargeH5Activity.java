/*
 * Supplies a layout with one WebView and leaves every setup hook empty; on destroy it sets result
 * code 0, the value of Activity.RESULT_CANCELED.
 */
package com.evtafen.ui.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.evtafen.R;

public class RechargeH5Activity extends BaseActivity {

    private static final String TAG = RechargeH5Activity.class.getSimpleName();

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_h5;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(0);
    }
}
