/*
 * Help screen with a title, a back row that finishes the activity, and a customer service entry
 * that opens CustomServiceDialog.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.widget.dialog.CustomServiceDialog;

public class WithdrawCashHelpActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_help_custom_service)
    TextView mTvCustomService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash_help;
    }

    /**
     * There is nothing to load and no listeners to add here, because clicks arrive through the
     * annotated click method.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("帮助");
    }

    @Override
    protected void initListeners() {
    }

    @OnClick({R.id.ll_back, R.id.tv_help_custom_service})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_help_custom_service:
                // A new dialog is built on each tap.
                CustomServiceDialog dialog = new CustomServiceDialog(this);
                dialog.show();
                break;
        }
    }
}
