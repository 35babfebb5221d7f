/*
 * Shows the risk-control description for one loan. initData reads the loan id from the intent,
 * shows the loading dialog and asks LoanDetailPresenter for the detail. The presenter answers
 * through showLoanDes, which closes the dialog and shows either the scroll view holding the text
 * or the empty-state layout. The back view only finishes the activity.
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
import com.evtafen.presenter.LoanDetailPresenter;
import com.evtafen.util.Logger;

public class LoanRiskDesActivity extends BaseActivity implements LoanDesCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_loan_risk_des_content)
    TextView mTvContent;
    @BindView(R.id.sv_loan_risk_des)
    ScrollView mScrollView;
    @BindView(R.id.ll_loan_risk_des_empty)
    LinearLayout mLlEmpty;

    @Override
    public void showLoanDes(LoanDesBean bean) {
        dismissLoadingDialog();
        // Null or empty data counts as no description. Both branches set the two views to opposite
        // visibilities, so exactly one of them is shown.
        if (TextUtils.isEmpty(bean.getData())) {
            mScrollView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mScrollView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mTvContent.setText(bean.getData());
        }
    }

    @OnClick
    void click(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_risk_des;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("风控描述");
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, and that value is still passed to the presenter.
        int loanId = getIntent().getIntExtra("loan_id", 0);
        Logger.log("LoanRiskDesActivity", loanId + "");
        showLoadingDialog();
        LoanDetailPresenter presenter = new LoanDetailPresenter(this, this);
        presenter.loadLoanDetail(loanId);
    }

    @Override
    protected void initListeners() {

    }
}
