/*
 * Shows rewards on two pager tabs, with shortcuts to a help page, the points mall and a lottery
 * page. Tab taps and swipes both go through switchTab, which restyles the headers and moves the
 * pager. addFragments has to run before setupViewPager, because the adapter reads its count and
 * items from the fragment list.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.fragment.BaseFragment;
import com.evtafen.ui.fragment.CanNotUseRewardFragment;
import com.evtafen.ui.fragment.CanUseRewardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description：我的奖励
 */

public class MyRewardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_my_reward_1)
    TextView mTv1;
    @BindView(R.id.view_my_reward_divider_1)
    View mDivider1;
    @BindView(R.id.tv_my_reward_2)
    TextView mTv2;
    @BindView(R.id.view_my_reward_divider_2)
    View mDivider2;
    @BindView(R.id.vp_my_reward)
    ViewPager mViewPager;

    /**
     * -1 matches no tab, so the first switchTab(0) always runs, and later calls skip a tab that is
     * already current.
     */
    private int currentTab = -1;
    /**
     * Index 0 holds CanUseRewardFragment and index 1 holds CanNotUseRewardFragment, matching tabs
     * 0 and 1. getItem returns these same instances, so each page is created once per activity.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_reward;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("我的奖励");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.help);

        // Runs before the list and adapter exist, yet still styles tab 0 and sets currentTab to 0.
        switchTab(0);
        addFragments();
        setupViewPager();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, HelpActivity.class);
                intent.putExtra("title", "帮助");
                // The URL is the base_url string with "api/couponHelp" appended, so base_url needs
                // its trailing slash for the path to join correctly.
                intent.putExtra("url", getString(R.string.base_url) + "api/couponHelp");
                startActivity(intent);
                break;
            case R.id.rl_my_reward_1:
                switchTab(0);
                break;
            case R.id.rl_my_reward_2:
                switchTab(1);
                break;
            case R.id.tv_my_reward_points_mall:
                startActivity(new Intent(this, MallActivity.class));
                break;
            case R.id.tv_my_reward_lottery:
                // Opens the lottery page in H5Activity, with its URL built from base_url the same
                // way as the help link.
                Intent lotteryIntent = new Intent(mContext, H5Activity.class);
                lotteryIntent.putExtra("title","抽奖页面");
                lotteryIntent.putExtra("url", getString(R.string.base_url) + "api/activity/lottery.html");
                startActivity(lotteryIntent);
                break;

        }
    }

    private void highlightTab(TextView tv, View divider) {
        tv.setTextColor(getResources().getColor(R.color.mall_text_blue));
        divider.setVisibility(View.VISIBLE);
    }

    private void unhighlightTab(TextView tv, View divider) {
        tv.setTextColor(getResources().getColor(R.color.text_sort));
        divider.setVisibility(View.INVISIBLE);
    }

    private void switchTab(int position) {
        switch (position) {
            case 0:
                // Because currentTab is updated before setCurrentItem, the onPageSelected callback
                // re-entering here with the same position does nothing.
                if (currentTab != 0) {
                    highlightTab(mTv1, mDivider1);
                    unhighlightTab(mTv2, mDivider2);
                    currentTab = 0;
                    mViewPager.setCurrentItem(0);
                }
                break;
            case 1:
                if (currentTab != 1) {
                    unhighlightTab(mTv1, mDivider1);
                    highlightTab(mTv2, mDivider2);
                    currentTab = 1;
                    mViewPager.setCurrentItem(1);
                }
                break;
        }
    }

    private void addFragments() {
        fragments.add(new CanUseRewardFragment());
        fragments.add(new CanNotUseRewardFragment());
    }

    private void setupViewPager() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count follows the list, so adding a fragment in addFragments adds a page,
                // though switchTab styles only positions 0 and 1.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // The empty body skips FragmentPagerAdapter's own detach, so both reward fragments
            // stay attached once shown.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On a swipe, this keeps the header styling in line with the page shown.
                switchTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
