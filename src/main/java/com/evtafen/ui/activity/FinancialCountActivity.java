/*
 * Shows the user's investment statistics in ten text views. initData shows a loading dialog and
 * starts FinancialCountPresenter, which answers through showStatistics. The response holds return
 * statistics, which fill views 1 to 4, and financial statistics, which fill views 5 to 10. Amounts
 * go through MoneyUtils.formatMoney, while the lending count is cut down to its whole part.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.FinancialCountBean;
import com.evtafen.callback.FinancialCountCallback;
import com.evtafen.presenter.FinancialCountPresenter;
import com.evtafen.util.MoneyUtils;

public class FinancialCountActivity extends BaseActivity implements FinancialCountCallback {
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_financial_count_1)
    TextView mTv1;
    @BindView(R.id.tv_financial_count_2)
    TextView mTv2;
    @BindView(R.id.tv_financial_count_3)
    TextView mTv3;
    @BindView(R.id.tv_financial_count_4)
    TextView mTv4;
    @BindView(R.id.tv_financial_count_5)
    TextView mTv5;
    @BindView(R.id.tv_financial_count_6)
    TextView mTv6;
    @BindView(R.id.tv_financial_count_7)
    TextView mTv7;
    @BindView(R.id.tv_financial_count_8)
    TextView mTv8;
    @BindView(R.id.tv_financial_count_9)
    TextView mTv9;
    @BindView(R.id.tv_financial_count_10)
    TextView mTv10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_count;
    }

    @Override
    protected void initViews() {
        // INVISIBLE rather than GONE hides the divider but keeps its space in the layout.
        mDivider.setVisibility(View.INVISIBLE);
        mTvTitle.setText("理财统计");
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // The presenter is not kept; after this call only its callback to this activity matters.
        new FinancialCountPresenter(this, this).loadFinancialCount();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showStatistics(FinancialCountBean financialCountBean) {
        dismissLoadingDialog();
        // getData() and both nested beans are read without null checks, so a response missing any
        // of them throws here.
        FinancialCountBean.DataBean.ReturnStatisticsBean returnStatisticsBean =
                financialCountBean.getData().getReturn_statistics();
        FinancialCountBean.DataBean.FinancialStatisticsBean financialStatisticsBean
                = financialCountBean.getData().getFinancial_statistics();

        // Views 1 to 4 show, in order: net interest income, interest still due, principal received
        // and principal still due.
        mTv1.setText(MoneyUtils.formatMoney(returnStatisticsBean.getNet_interest_income()));
        mTv2.setText(MoneyUtils.formatMoney(returnStatisticsBean.getWait_interest_income()));
        mTv3.setText(MoneyUtils.formatMoney(returnStatisticsBean.getHas_received_principal()));
        mTv4.setText(MoneyUtils.formatMoney(returnStatisticsBean.getWait_received_principal()));

        mTv5.setText(MoneyUtils.formatMoney(financialStatisticsBean.getTotal_lending_amount()));
        // The count comes as a string that may have a decimal part. Splitting on an escaped dot
        // keeps what is before it, e.g. "12.00" gives "12", and "7" stays "7".
        mTv6.setText(financialStatisticsBean.getTotal_lending_count().split("\\.")[0]);
        mTv7.setText(MoneyUtils.formatMoney(financialStatisticsBean.getHas_received_principal_and_interest()));
        mTv8.setText(MoneyUtils.formatMoney(financialStatisticsBean.getWait_received_principal_and_interest()));
        mTv9.setText(MoneyUtils.formatMoney(financialStatisticsBean.getHas_received_reward()));
        mTv10.setText(MoneyUtils.formatMoney(financialStatisticsBean.getWait_received_reward()));
    }

    /**
     * Only the back view is handled here.
     */
    @OnClick
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
