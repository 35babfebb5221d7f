/*
 * Shows a recharge help screen with a title, a control that opens a customer service dialog and a
 * back control that closes the screen. Its view fields and click routing are filled by the
 * matching binder.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.widget.dialog.CustomServiceDialog;

public class RechargeHelpActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_help_custom_service)
    TextView mTvCustomService;

    @OnClick({R.id.ll_back, R.id.tv_help_custom_service})
    void click(View v) {
        // One handler serves both ids; any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_help_custom_service:
                // A new dialog is built on every tap rather than kept between taps.
                CustomServiceDialog serviceDialog = new CustomServiceDialog(this);
                serviceDialog.show();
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
        return R.layout.activity_recharge_help;
    }

}
