/*
 * Shows one loan's investment details. initData reads "loan_id", shows a loading dialog, asks
 * LoanInfoPresenter for the loan and builds a three-page ViewPager of fragments from
 * FragmentFactory. The presenter answers through showLoanInfo, which dismisses the dialog, fills
 * the summary views and passes the data to the first fragment. Three tab headers and the pager
 * stay in step through switchTab, which both the tab clicks and the page-change listener call,
 * with currentTab recording the selection. The bid button opens the investment screen when a login
 * token is stored, or the login screen otherwise.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.callback.LoanInfoCallback;
import com.evtafen.presenter.LoanInfoPresenter;
import com.evtafen.ui.fragment.FragmentFactory;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.SharedPreferencesUtils;

/**
 * 描述：投资详情Activity
 */
public class InvestmentDetailActivity extends BaseActivity implements LoanInfoCallback {

    private static final String TAG = InvestmentDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_investment_detail_title)
    TextView mTvLoanTitle;

    @BindView(R.id.tv_investment_detail_apr)
    TextView mTvApr;

    @BindView(R.id.tv_investment_detail_risk_level)
    TextView mTvRiskLevel;

    @BindView(R.id.tv_investment_detail_time)
    TextView mTvTime;

    @BindView(R.id.tv_investment_detail_start_money)
    TextView mTvStartMoney;

    @BindView(R.id.tv_investment_detail_type)
    TextView mTvType;

    @BindView(R.id.tv_investment_detail_0)
    TextView mTv0;

    @BindView(R.id.tv_investment_detail_1)
    TextView mTv1;

    @BindView(R.id.tv_investment_detail_2)
    TextView mTv2;

    @BindView(R.id.view_investment_detail_divider_0)
    View mDivider0;

    @BindView(R.id.view_investment_detail_divider_1)
    View mDivider1;

    @BindView(R.id.view_investment_detail_divider_2)
    View mDivider2;

    @BindView(R.id.tv_investment_detail_bid_record)
    TextView mTvBidRecord;

    @BindView(R.id.tv_investment_detail_repayment)
    TextView mTvRepayment;

    @BindView(R.id.vp_investment_detail)
    ViewPager mViewPager;

    @BindView(R.id.tv_investment_detail_bid)
    TextView mTvBid;

    @BindView(R.id.tv_plus)
    TextView mTvPlus;

    @BindView(R.id.tv_apr_reward)
    TextView mTvReward;

    @BindView(R.id.tv_symbol)
    TextView mTvSymbol;

    /**
     * Index 0..2 of the tab last highlighted by switchTab; click uses it to ignore taps on the tab
     * already shown.
     */
    private int currentTab = 0;
    /**
     * Loan id from the "loan_id" extra, -1 when absent. It is sent to the presenter, to the
     * investment screen and to each fragment's initList.
     */
    private int loanId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investment_detail;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("投资详情");
        // Highlights the first tab to match the pager's initial page 0.
        switchTab(0);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        Intent intent = getIntent();
        loanId = intent.getIntExtra("loan_id", -1);
        Logger.debug(TAG, "loan_id:" + loanId);
        new LoanInfoPresenter(this, this).loadLoanInfo(loanId);
        initViewPager();
    }

    @Override
    protected void initListeners() {

    }

    /**
     * A selected tab has its text view enabled and its divider visible. The unselected form
     * disables the text and hides the divider with INVISIBLE, so the divider keeps its space.
     */
    private void setTabSelected(TextView tv, View divider) {
        tv.setEnabled(true);
        divider.setVisibility(View.VISIBLE);
    }

    private void setTabUnselected(TextView tv, View divider) {
        tv.setEnabled(false);
        divider.setVisibility(View.INVISIBLE);
    }

    /**
     * Highlights exactly one of the three tabs and colours two labels: both use lv_num on tab 0,
     * the bid-record label turns text_red on tab 1, and the repayment label turns text_red on tab
     * 2. Any other value changes nothing, not even currentTab.
     */
    private void switchTab(int which) {
        switch (which) {
            case 0:
                setTabSelected(mTv0, mDivider0);
                setTabUnselected(mTv1, mDivider1);
                setTabUnselected(mTv2, mDivider2);
                mTvBidRecord.setTextColor(getResources().getColor(R.color.lv_num));
                mTvRepayment.setTextColor(getResources().getColor(R.color.lv_num));
                currentTab = 0;
                break;
            case 1:
                setTabUnselected(mTv0, mDivider0);
                setTabSelected(mTv1, mDivider1);
                setTabUnselected(mTv2, mDivider2);
                mTvBidRecord.setTextColor(getResources().getColor(R.color.text_red));
                mTvRepayment.setTextColor(getResources().getColor(R.color.lv_num));
                currentTab = 1;
                break;
            case 2:
                setTabUnselected(mTv0, mDivider0);
                setTabUnselected(mTv1, mDivider1);
                setTabSelected(mTv2, mDivider2);
                mTvBidRecord.setTextColor(getResources().getColor(R.color.lv_num));
                mTvRepayment.setTextColor(getResources().getColor(R.color.text_red));
                currentTab = 2;
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_investment_detail_0, R.id.rl_investment_detail_1, R.id
            .rl_investment_detail_2
            , R.id.tv_investment_detail_bid})
    public void click(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_investment_detail_0:
                // setCurrentItem also fires onPageSelected, which runs switchTab again with no
                // visible change and calls initList(loanId) on that page's fragment.
                if (currentTab != 0) {
                    switchTab(0);
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.rl_investment_detail_1:
                if (currentTab != 1) {
                    switchTab(1);
                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.rl_investment_detail_2:
                if (currentTab != 2) {
                    switchTab(2);
                    mViewPager.setCurrentItem(2);
                }
                break;
            case R.id.tv_investment_detail_bid:
                // 如果已登录，则跳转到我要投资
                String token = (String) SharedPreferencesUtils.get(this, "token", "");
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(this, IWantInvestActivity.class);
                    intent.putExtra("loan_id", loanId);
                    startActivity(intent);
                } else {
                    // 如果未登录，则跳转到登录页面
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("tag", "tag_invest_detail");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoanInfo(LoanInfoBean loanInfo) {
        dismissLoadingDialog();
        LoanInfoBean.DataBean data = loanInfo.getData();
        String rewardApr = data.getReward_apr();

        // rewardApr is parsed as a double, so "0" and "0.00" both hide the three reward views; a
        // value that doesn't parse throws NumberFormatException.
        if (Double.valueOf(rewardApr) == 0.00) {
            // 没有活动奖励则隐藏相关控件
            mTvPlus.setVisibility(View.GONE);
            mTvReward.setVisibility(View.GONE);
            mTvSymbol.setVisibility(View.GONE);
        } else {
            mTvReward.setText(rewardApr);
        }

        mTvLoanTitle.setText(data.getTitle());
        mTvApr.setText(MoneyUtils.formatMoney(data.getApr()));
        mTvRiskLevel.setText(data.getRisk_level());
        mTvTime.setText(data.getDeadline());
        // The minimum investment is shown as the fixed text "50", not taken from data.
        mTvStartMoney.setText("50");
        mTvType.setText(data.getLoan_way());
        // Each "%" in the label's current text is replaced by the count. Because the result is
        // written back into the same view, a later call finds no "%" and keeps the first values;
        // the same holds for the repayment label below.
        mTvBidRecord.setText(mTvBidRecord.getText().toString().replace("%", data.getInvest_ok_count
                ()));
        mTvRepayment.setText(mTvRepayment.getText().toString().replace("%", data.getRepay_details
                ()));

        // The bid button becomes visible only once data has arrived. It is enabled only when the
        // status equals "投标中"; otherwise it shows the status and stays disabled.
        mTvBid.setVisibility(View.VISIBLE);
        String status = data.getRemark_str();
        if ("投标中".equals(status)) {
            mTvBid.setEnabled(true);
            mTvBid.setText("立即投标");
        } else {
            mTvBid.setEnabled(false);
            mTvBid.setText(status);
        }

        // Only fragment 0 receives the loan data here; the other pages load through initList when
        // they are selected.
        FragmentFactory.getLoanFragment(0).onLoanInfoReceived(data);

    }

    private void initViewPager() {
        // Three fixed pages, each fragment taken from FragmentFactory by its position.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FragmentFactory.getLoanFragment(position);
            }

            // Nothing is detached here, so fragments scrolled away stay in place with their state
            // until onDestroy clears the cache.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 只在退出是清楚缓存，防止滑到其他fragment时被销毁
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab header in step with swipes and reloads the selected page's list
                // for loanId on every selection, including a return to a page already visited.
                switchTab(position);
                FragmentFactory.getLoanFragment(position).initList(loanId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the cached loan fragments that destroyItem kept alive.
        FragmentFactory.clearCache(FragmentFactory.loanFragments);
    }
}
