/*
 * Shows a two-tab points screen whose header tabs and ViewPager stay in step, with a title-bar
 * link to the mall. switchTab is the single place that restyles the tabs and moves the pager, and
 * both tab clicks and pager swipes pass through it. The page fragments come from FragmentFactory,
 * and its points cache is cleared when the activity is destroyed.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.fragment.FragmentFactory;

/**
 * description：我的积分
 */
public class MyPointsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_my_points_1)
    TextView mTv1;
    @BindView(R.id.view_my_points_divider_1)
    View mDivider1;
    @BindView(R.id.tv_my_points_2)
    TextView mTv2;
    @BindView(R.id.view_my_points_divider_2)
    View mDivider2;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.vp_my_points)
    ViewPager mViewPager;

    /**
     * -1 matches no tab, so the first switchTab(0) always runs. It is also the guard that keeps
     * switchTab from repeating work.
     */
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_points;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("我的积分");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("积分商城");

        // Runs before the pager has an adapter; it still styles tab 0 and sets currentTab to 0.
        switchTab(0);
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
            case R.id.tv_right:
                startActivity(new Intent(this, MallActivity.class));
                break;
            case R.id.rl_my_points_1:
                switchTab(0);
                break;
            case R.id.rl_my_points_2:
                switchTab(1);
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
                // currentTab is set before setCurrentItem. When onPageSelected calls back into
                // switchTab with the same position, it finds that position current and does
                // nothing, so no loop forms.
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

    private void setupViewPager() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count is fixed at two, matching the two positions switchTab handles.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentFactory.getPointsFragment(position);
            }

            // The empty body skips FragmentPagerAdapter's own detach, so a fragment stays attached
            // after it leaves the pager's offscreen range.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The points fragment list goes to clearCache on every destroy, including one caused by a
        // configuration change.
        FragmentFactory.clearCache(FragmentFactory.pointsFragments);
    }
}
