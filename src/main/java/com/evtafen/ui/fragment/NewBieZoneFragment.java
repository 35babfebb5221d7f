/*
 * Holds a three-page ViewPager under a row of three sort tabs (original, APR, time) and keeps the
 * tab styling, the pager position and sortMode in step. initView sets up the pager adapter and
 * page listener, then styles tab 0. Swipes reach updateSortMode through onPageSelected, and taps
 * go through SortClick. Tapping the APR or time tab while it is already current flips its
 * direction and posts an ascending or descending event for the list pages that subscribe. Tapping
 * it while another tab is current only restores its arrow and switches the page. aprState and
 * timeState keep their values across tab switches, so each tab remembers its last direction.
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
import com.evtafen.event.AprAscEvent;
import com.evtafen.event.AprDescEvent;
import com.evtafen.event.DeadLineAscEvent;
import com.evtafen.event.DeadLineDescEvent;
import com.evtafen.util.Logger;

import org.greenrobot.eventbus.EventBus;

public class NewBieZoneFragment extends BaseLazyFragment{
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

    private static final String TAG = NewBieZoneFragment.class.getSimpleName();
    /**
     * Index of the current tab, kept equal to the pager position: 0 original, 1 APR, 2 time.
     */
    private int sortMode;
    private int aprState = 4; // 4 down 5 up
    private int timeState = 6; // 6 down 7 up

    /**
     * A tab counts as current when its text is enabled and its arrow and divider are visible;
     * setTabUnselected reverses these same three changes.
     */
    private void setTabSelected(TextView text, ImageView image, View divider) {
        text.setEnabled(true);
        image.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
    }

    private void setTabUnselected(TextView text, ImageView image, View divider) {
        text.setEnabled(false);
        image.setVisibility(View.INVISIBLE);
        divider.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds an adapter with exactly three pages, each taken from
     * FragmentFactory.getNewSortFragment by its position.
     */
    private void lazyLoad(){
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()){
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentFactory.getNewSortFragment(position);
            }

            // An empty destroyItem skips the superclass's detach, so a page that is scrolled away
            // keeps its fragment attached along with its loaded list.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs for swipes and also for setCurrentItem calls from SortClick. updateSortMode
            // gives the same result when repeated, so the second call after a tap does no harm.
            @Override
            public void onPageSelected(int position) {
                updateSortMode(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * A position outside 0..2 matches no case and leaves both the styling and sortMode unchanged.
     */
    private void updateSortMode(int position) {
        switch (position) {
            case 0:
                setTabSelected(mTvOriginal, mIvOriginal, mViewOriginalDivider);
                setTabUnselected(mTvApr, mIvApr, mViewAprDivider);
                setTabUnselected(mTvTime, mIvTime, mViewTimeDivider);
                sortMode = 0;
                Logger.info(TAG, "DEFAULT_MODE");
                break;
            case 1:
                setTabUnselected(mTvOriginal, mIvOriginal, mViewOriginalDivider);
                setTabSelected(mTvApr, mIvApr, mViewAprDivider);
                setTabUnselected(mTvTime, mIvTime, mViewTimeDivider);
                sortMode = 1;
                Logger.info(TAG, "APR_MODE");
                break;
            case 2:
                setTabUnselected(mTvOriginal, mIvOriginal, mViewOriginalDivider);
                setTabUnselected(mTvApr, mIvApr, mViewAprDivider);
                setTabSelected(mTvTime, mIvTime, mViewTimeDivider);
                sortMode = 2;
                Logger.info(TAG, "TIME_MODE");
                break;
        }
    }

    /**
     * The three rows share this handler, and the tapped row's id decides which branch runs.
     */
    @OnClick({R.id.rl_investment_1, R.id.rl_investment_2, R.id.rl_investment_3})
    void SortClick(View view) {
        switch (view.getId()) {
            case R.id.rl_investment_1 :
                // Tapping the original tab while it is already current does nothing, because that
                // list has no direction to flip.
                if(sortMode != 0) {
                    updateSortMode(0);
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.rl_investment_2 :
                // A second tap on the current APR tab flips its direction. Example: aprState 4
                // (down) becomes 5, the arrow shows up and AprAscEvent is posted; the next tap
                // returns to 4, shows down and posts AprDescEvent.
                if(sortMode == 1){
                    if (aprState == 4) {
                        mIvApr.setImageResource(R.mipmap.up);
                        aprState = 5;
                        EventBus.getDefault().post(new AprAscEvent());
                    } else if(aprState == 5){
                        mIvApr.setImageResource(R.mipmap.down);
                        aprState = 4;
                        EventBus.getDefault().post(new AprDescEvent());
                    }
                } else {
                    // When coming from another tab, the arrow is reset to the remembered direction
                    // and no event is posted, so the APR list keeps the order it last had.
                    if(aprState == 4)
                        mIvApr.setImageResource(R.mipmap.down);
                    else if(aprState == 5)
                        mIvApr.setImageResource(R.mipmap.up);
                    updateSortMode(1);
                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.rl_investment_3 :
                // The same toggle as the APR branch, using timeState 6/7 and the deadline events.
                if (sortMode == 2) {
                    if (timeState == 6) {
                        mIvTime.setImageResource(R.mipmap.up);
                        timeState = 7;
                        EventBus.getDefault().post(new DeadLineAscEvent());
                    } else if (timeState == 7) {
                        mIvTime.setImageResource(R.mipmap.down);
                        timeState = 6;
                        EventBus.getDefault().post(new DeadLineDescEvent());
                    }
                } else {
                    if(timeState == 6)
                        mIvTime.setImageResource(R.mipmap.down);
                    else if(timeState == 7)
                        mIvTime.setImageResource(R.mipmap.up);
                    updateSortMode(2);
                    mViewPager.setCurrentItem(2);
                }
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * setAdapter does not report the first page through onPageSelected, so tab 0 is styled here
     * once the pager is set up.
     */
    @Override
    protected void initView() {
        lazyLoad();
        updateSortMode(0);
    }

    @Override
    protected void initArgs() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_list, container ,false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * When the view is torn down, FragmentFactory's newSortFragments collection is handed to
     * clearCache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentFactory.clearCache(FragmentFactory.newSortFragments);
    }
}
