/*
 * Loads and shows a loan's text description. initData shows a loading dialog and asks
 * LoanDesPresenter for the description of the "loan_id" extra, defaulting to 0. The presenter's
 * callback showLoanDes dismisses the dialog and shows either the text inside a ScrollView or an
 * empty-state layout. The back area closes the screen.
 */
package com.evtafen.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.LoanDesBean;
import com.evtafen.callback.LoanDesCallback;
import com.evtafen.presenter.LoanDesPresenter;
import com.evtafen.util.Logger;

/**
 * 描述：贷款描述Activity
 */
public class LoanDesActivity extends BaseActivity implements LoanDesCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_loan_des_content)
    TextView mTvContent;

    @BindView(R.id.sv_loan_des)
    ScrollView mScrollView;

    @BindView(R.id.ll_loan_des_empty)
    LinearLayout mLlEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_des;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("贷款描述");
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        int loanId = getIntent().getIntExtra("loan_id", 0);
        LoanDesPresenter presenter = new LoanDesPresenter(this, this);
        presenter.loadLoanDes(loanId);
        Logger.info("LoanDesActivity", loanId + "");
    }

    /**
     * Null or empty data counts as no description, per TextUtils.isEmpty. Afterwards exactly one
     * of mScrollView and mLlEmpty is visible.
     */
    @Override
    public void showLoanDes(LoanDesBean loanDes) {
        dismissLoadingDialog();
        String data = loanDes.getData();
        if (TextUtils.isEmpty(data)) {
            mScrollView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mScrollView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mTvContent.setText(loanDes.getData());
        }
    }

    /**
     * Only ll_back is bound, so the default branch is never reached through the binding.
     */
    @OnClick(R.id.ll_back)
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListeners() {

    }
}
