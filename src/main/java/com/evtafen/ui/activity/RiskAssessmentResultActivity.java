/*
 * Turns two integer scores from the launching intent into two risk-profile labels. Without a
 * "flag" extra, it shows a loading dialog, submits both scores through RiskAssessmentPresenter and
 * fills the labels in onSuccess(); with a flag, it fills them at once. Back and finish taps just
 * close the screen.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.presenter.RiskAssessmentPresenter;
import com.evtafen.util.Logger;
import com.evtafen.util.ToastUtils;
import com.evtafen.view.RiskAssessmentView;

public class RiskAssessmentResultActivity extends BaseActivity implements RiskAssessmentView {
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.view_divider) View mDivider;
    @BindView(R.id.tv_result_1) TextView mTvResult1;
    @BindView(R.id.tv_result_2) TextView mTvResult2;

    /**
     * Read from the extras "score1" and "score2"; a missing extra gives 0, which falls in the
     * lowest band of each scale.
     */
    private int preferenceScore, toleranceScore;

    /**
     * Preference bands: below 16, 16 to 25, 26 and up. Tolerance bands: below 16, 16 to 20, 21 to
     * 30, 31 to 38, 39 and up. For example, a tolerance of 35 fails the first three tests and
     * takes the fourth label.
     */
    private void showResultText() {
        if (preferenceScore < 16) {
            mTvResult1.setText("风险厌恶型");
        } else if (preferenceScore >= 16 && preferenceScore < 26) {
            mTvResult1.setText("风险中性");
        } else {
            mTvResult1.setText("风险偏好型");
        }

        if (toleranceScore < 16) {
            mTvResult2.setText("非常保守型");
        } else if (toleranceScore >= 16 && toleranceScore < 21) {
            mTvResult2.setText("温和保守型");
        } else if (toleranceScore >= 21 && toleranceScore < 31) {
            mTvResult2.setText("中庸稳健型");
        } else if (toleranceScore >= 31 && toleranceScore < 39) {
            mTvResult2.setText("温和进取型");
        } else {
            mTvResult2.setText("非常进取型");
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        dismissLoadingDialog();
        showResultText();
    }

    @Override
    public void onFailure(String error) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(mContext, error);
    }

    @OnClick({R.id.ll_back, R.id.btn_finish})
    void click(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_assessment_result;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("测评结果");
        mDivider.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        preferenceScore = intent.getIntExtra("score1", 0);
        toleranceScore = intent.getIntExtra("score2", 0);
        Logger.debug("result", "score1:" + preferenceScore + ", score2:" + toleranceScore);

        // Without a flag the scores are fresh and must be submitted first
        if (TextUtils.isEmpty(intent.getStringExtra("flag"))) {
            showLoadingDialog();
            RiskAssessmentPresenter presenter = new RiskAssessmentPresenter(this);
            // Both submissions are started back to back without waiting for the first to finish.
            presenter.submitScore("risk_preference", preferenceScore);
            presenter.submitScore("risk_tolerance", toleranceScore);
        } else {
            showResultText();
        }
    }

    @Override
    protected void initListeners() {

    }
}
