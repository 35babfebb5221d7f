/*
 * Shows a help screen for security certification. Tapping its help text opens a customer service
 * dialog, and its back control closes the screen; fields and clicks are wired by the matching
 * binder.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.widget.dialog.CustomServiceDialog;

public class SecurityCertificateHelpActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_security_certificate_help)
    TextView mTvHelp;

    /**
     * Both ids share this handler, and the switch picks the action by view id; other ids do
     * nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_security_certificate_help})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_security_certificate_help:
                // A new dialog is built on every tap rather than kept between taps.
                CustomServiceDialog customServiceDialog = new CustomServiceDialog(this);
                customServiceDialog.show();
                break;
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        mTvTitle.setText("帮助");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_certificate_help;
    }
}
