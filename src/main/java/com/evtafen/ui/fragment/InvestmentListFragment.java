/*
 * Shows a three-page ViewPager of sort fragments from FragmentFactory under a row of three
 * headers: original order, rate and deadline. selectTab enables one header's controls and hides
 * the other two, and it runs both on a header click and on a swipe to a new page. Clicking the
 * header of the current page flips that header's sort state, swaps its arrow and posts an up or
 * down event on EventBus, which subscribers such as DeadLineSortFragment turn into a reload.
 * Clicking another header only switches page. onDestroyView clears FragmentFactory's sort cache.
 */
package com.evtafen.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.event.AprSortDownEvent;
import com.evtafen.event.AprSortUpEvent;
import com.evtafen.event.DeadLineLowToUpEvent;
import com.evtafen.event.DeadLineUpToLowEvent;

import org.greenrobot.eventbus.EventBus;

public class InvestmentListFragment extends BaseLazyFragment {
    private static final String TAG = InvestmentListFragment.class.getSimpleName();
    @BindView(R.id.vp_investment)
    ViewPager mViewPager;
    @BindView(R.id.tv_investment_original_sort)
    TextView mTvOriginal;
    @BindView(R.id.iv_investment_original_sort)
    ImageView mIvOriginal;
    @BindView(R.id.view_investment_original_sort_divider)
    View mViewOriginalDivider;
    @BindView(R.id.tv_investment_apr_sort)
    TextView mTvApr;
    @BindView(R.id.iv_investment_apr_sort)
    ImageView mIvApr;
    @BindView(R.id.view_investment_apr_sort_divider)
    View mViewAprDivider;
    @BindView(R.id.tv_investment_time_sort)
    TextView mTvTime;
    @BindView(R.id.iv_investment_time_sort)
    ImageView mIvTime;
    @BindView(R.id.view_investment_time_sort_divider)
    View mViewTimeDivider;

    /**
     * Index of the page whose header is enabled. SortClick compares it with the clicked header to
     * choose between flipping the sort and switching pages.
     */
    private int currentIndex;
    /**
     * 利率排序: 4 图标向下, 5 图标向上
     * 期限排序: 6 图标向下, 7 图标向上
     */
    private int aprSortState = 4;
    /**
     * Both states survive page switches. Leaving the rate or deadline page and coming back shows
     * the arrow for the stored state and posts no event.
     */
    private int timeSortState = 6;

    private void enableSort(TextView textView, ImageView imageView, View view) {
        textView.setEnabled(true);
        imageView.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden arrow and divider taking up space, so the header
     * row does not shift when the tab changes.
     */
    private void disableSort(TextView textView, ImageView imageView, View view) {
        textView.setEnabled(false);
        imageView.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Positions other than 0, 1 and 2 change nothing. Running it twice for one position gives the
     * same result, which matters because a header click calls it and then setCurrentItem fires
     * onPageSelected with the same position.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                enableSort(mTvOriginal, mIvOriginal, mViewOriginalDivider);
                disableSort(mTvApr, mIvApr, mViewAprDivider);
                disableSort(mTvTime, mIvTime, mViewTimeDivider);
                currentIndex = 0;
                break;
            case 1:
                disableSort(mTvOriginal, mIvOriginal, mViewOriginalDivider);
                enableSort(mTvApr, mIvApr, mViewAprDivider);
                disableSort(mTvTime, mIvTime, mViewTimeDivider);
                currentIndex = 1;
                break;
            case 2:
                disableSort(mTvOriginal, mIvOriginal, mViewOriginalDivider);
                disableSort(mTvApr, mIvApr, mViewAprDivider);
                enableSort(mTvTime, mIvTime, mViewTimeDivider);
                currentIndex = 2;
                break;
        }
    }

    private void lazyLoad() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages come from FragmentFactory.getSortFragment. onDestroyView later clears
                // FragmentFactory.sortFragments.
                return FragmentFactory.getSortFragment(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 不调用super, 页面不被销毁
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
                // Keeps the headers in step when the user swipes instead of clicking.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 排序监听
     */
    @OnClick({R.id.rl_investment_1, R.id.rl_investment_2, R.id.rl_investment_3})
    void SortClick(View view) {
        switch (view.getId()) {
            case R.id.rl_investment_1:
                // The original-order header has no sort direction, so clicking it on its own page
                // does nothing.
                if (currentIndex != 0) {
                    selectTab(0);
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.rl_investment_2:
                if (currentIndex == 1) {
                    // Example: with state 4 on the rate page, a click shows the up arrow, stores 5
                    // and posts AprSortUpEvent. The next click goes back to 4 and posts
                    // AprSortDownEvent.
                    if (aprSortState == 4) {
                        mIvApr.setImageResource(R.mipmap.up);
                        aprSortState = 5;
                        EventBus.getDefault().post(new AprSortUpEvent());
                    } else if (aprSortState == 5) {
                        mIvApr.setImageResource(R.mipmap.down);
                        aprSortState = 4;
                        EventBus.getDefault().post(new AprSortDownEvent());
                    }
                } else {
                    // When coming from another page, the arrow is redrawn from the stored state
                    // and no event is posted, so the rate page keeps the order it last had.
                    if (aprSortState == 4) {
                        mIvApr.setImageResource(R.mipmap.down);
                    } else if (aprSortState == 5) {
                        mIvApr.setImageResource(R.mipmap.up);
                    }
                    selectTab(1);
                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.rl_investment_3:
                if (currentIndex == 2) {
                    // Works like the rate header. Going from 6 to 7 posts DeadLineLowToUpEvent,
                    // which DeadLineSortFragment maps to "asc", and going from 7 to 6 posts
                    // DeadLineUpToLowEvent, which it maps to "desc".
                    if (timeSortState == 6) {
                        mIvTime.setImageResource(R.mipmap.up);
                        timeSortState = 7;
                        EventBus.getDefault().post(new DeadLineLowToUpEvent());
                    } else if (timeSortState == 7) {
                        mIvTime.setImageResource(R.mipmap.down);
                        timeSortState = 6;
                        EventBus.getDefault().post(new DeadLineUpToLowEvent());
                    }
                } else {
                    if (timeSortState == 6) {
                        mIvTime.setImageResource(R.mipmap.down);
                    } else if (timeSortState == 7) {
                        mIvTime.setImageResource(R.mipmap.up);
                    }
                    selectTab(2);
                    mViewPager.setCurrentItem(2);
                }
                break;
            default:

                break;
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // selectTab(0) sets the headers for the starting page directly, since that page is not
        // delivered through onPageSelected.
        lazyLoad();
        selectTab(0);
    }

    @Override
    protected void initArgs() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached sort fragments are cleared along with the pager view that showed them.
        FragmentFactory.clearCache(FragmentFactory.sortFragments);
    }
}
