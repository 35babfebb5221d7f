/*
 * Shows the details of one loan. onLoanInfoReceived fills the bound views from a loan bean and
 * keeps the loan's id. The three clickable rows open the description, risk and image screens, each
 * with that id as the "loan_id" extra. createView binds the views through ButterKnife, so
 * onLoanInfoReceived must run only after createView has returned. The lifecycle hooks do nothing
 * beyond a debug log.
 */
package com.evtafen.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.ui.activity.LoanDesActivity;
import com.evtafen.ui.activity.LoanImgActivity;
import com.evtafen.ui.activity.LoanRiskDesActivity;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;

public class LoanInfoFragment extends BaseFragment {

    private static final String TAG = LoanInfoFragment.class.getSimpleName();

    @BindView(R.id.pb_loan_info)
    ProgressBar mPb;
    @BindView(R.id.tv_loan_info_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_loan_info_time)
    TextView mTvTime;
    @BindView(R.id.tv_loan_info_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_loan_info_left_amount)
    TextView mTvLeftAmount;
    @BindView(R.id.tv_loan_info_repayment_type)
    TextView mTvRepaymentType;
    @BindView(R.id.tv_loan_info_value_date)
    TextView mTvValueDate;
    @BindView(R.id.tv_loan_info_id)
    TextView mTvId;

    /**
     * Holds 0 until onLoanInfoReceived runs, so a row tapped before the data arrives sends loan_id
     * 0.
     */
    private int loanId;

    @Override
    public void loadData() {
        Logger.debug(TAG, "loadData");
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onFirstInvisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onLoanInfoReceived(LoanInfoBean.DataBean bean) {
        loanId = bean.getId();
        // The progress bar gets the integer part of the schedule text: "45.67" splits on the
        // literal dot into "45", which Integer.valueOf turns into 45. Text that does not start
        // with digits throws NumberFormatException here.
        String currentProgress = bean.getInvest_schedule().split("\\.")[0];
        mPb.setProgress(Integer.valueOf(currentProgress));
        mTvProgress.setText(bean.getInvest_schedule());
        // Keeps only the text before the first space, so a "day time" value shows just the day
        // part.
        mTvTime.setText(bean.getCreate_time().split(" ")[0]);
        mTvAmount.setText(MoneyUtils.formatMoneyInteger(bean.getAmount()));
        mTvLeftAmount.setText(MoneyUtils.formatMoneyInteger(bean.getCan_invested_money()));
        String repayMethod = bean.getRepay_method();
        // Repayment codes other than these two leave the text view as it was.
        if ("debx".equals(repayMethod)) {
            mTvRepaymentType.setText("按月等额本息");
        } else if ("ayfx".equals(repayMethod)) {
            mTvRepaymentType.setText("按月付息，到期还本");
        }
        // This label is fixed text and does not come from the bean.
        mTvValueDate.setText("放款当日");
        mTvId.setText(String.valueOf(loanId));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * All three rows send the same loanId and differ only in the activity they open; the default
     * branch handles ids that are not bound here.
     */
    @OnClick({R.id.ll_loan_info_des, R.id.ll_loan_info_risk_des, R.id.ll_loan_info_image})
    void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_loan_info_des:
                intent = new Intent(activity, LoanDesActivity.class);
                intent.putExtra("loan_id", loanId);
                startActivity(intent);
                break;
            case R.id.ll_loan_info_risk_des:
                intent = new Intent(activity, LoanRiskDesActivity.class);
                intent.putExtra("loan_id", loanId);
                startActivity(intent);
                break;
            case R.id.ll_loan_info_image:
                intent = new Intent(activity, LoanImgActivity.class);
                intent.putExtra("loan_id", loanId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
