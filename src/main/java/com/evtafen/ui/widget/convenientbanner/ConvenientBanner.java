/*
 * The constructor builds a ViewPager and an indicator LinearLayout. setPages fills the pager with
 * one holder-made view per list item, setPageIndicator builds the dots, and a page-change listener
 * keeps the dots in step. Turning is a Runnable that reposts itself; startTurning starts it,
 * stopTurning clears it, and dispatchTouchEvent pulls it and posts it again around touches.
 * setPages must come before setPageIndicator, because the dots are counted from the list.
 */
package com.evtafen.ui.widget.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtafen.ui.widget.convenientbanner.holder.BannerHolder;
import com.evtafen.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.evtafen.ui.widget.convenientbanner.listener.OnBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages made from a list, with a row of indicator dots at the bottom. While turning
 * it moves to the next page at a fixed period, and back to the first after the last; a touch
 * holds it until the finger is lifted. A tap on a page reports the page's position.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /**
     * Fills the whole banner; it is added first, so the indicator row draws above it.
     */
    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final ArrayList<ImageView> mIndicators = new ArrayList<>();
    /**
     * Empty until setPages is called, so before then the pager has no pages and no dots are made.
     */
    private List<T> mDatas = new ArrayList<>();
    /**
     * Null until setPageIndicator is called. showIndicator reads it only while dots exist, so a
     * banner without dots never touches it.
     */
    private int[] mIndicatorIds;
    private OnBannerItemClickListener mListener;
    /**
     * True between startTurning and stopTurning; only then do touches hold and resume the task.
     */
    private boolean turning;
    private long autoTurningTime;

    private final Runnable mTurningTask = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                // Wraps modulo the page count, so with 3 pages, page 2 goes to page 0. With 0 or 1
                // page nothing moves, but the task keeps reposting.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            }
            // Reposts itself, so turning goes on until stopTurning or a touch removes it.
            postDelayed(this, autoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorContainer = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 10 dp above the bottom edge, converted with the display density; at density 3 this is 30
        // px.
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicatorContainer, params);
        // Fires both on swipes and on the task's setCurrentItem, so the dots follow both.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public ConvenientBanner<T> setPages(final CBViewHolderCreator creator, List<T> datas) {
        // The list is kept as passed, not copied; getCount and instantiateItem read it on every
        // call.
        mDatas = datas;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                BannerHolder holder = creator.createHolder();
                View view = holder.createView(getContext());
                // The holder gets the item's String.valueOf text, so T's toString must give what
                // the holder loads, which for BannerHolder is a url.
                holder.updateUI(getContext(), position, String.valueOf(mDatas.get(position)));
                // position is captured for each page, so a tap reports its index in mDatas.
                // mListener is read at click time, so a listener set later still applies.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onBannerClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // instantiateItem returns the page view itself as the key, so that key is the view
                // to remove, and isViewFromObject only compares identity.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        return this;
    }

    public ConvenientBanner<T> setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Makes one dot per page; ids[0] is the drawable of the other pages, ids[1] that of the
     * current page.
     */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        mIndicatorIds = ids;
        mIndicatorContainer.removeAllViews();
        mIndicators.clear();
        // 3 dp on each side of a dot.
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        // One dot per item in the current list; call this again after setPages is given a new
        // list.
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mIndicatorContainer.addView(dot, params);
            mIndicators.add(dot);
        }
        // Paints every dot now, so the current page is marked before any page change happens.
        showIndicator(mViewPager.getCurrentItem());
        return this;
    }

    private void showIndicator(int position) {
        for (int i = 0; i < mIndicators.size(); i++) {
            // ids must hold at least two entries; each dot gets ids[1] when i equals position.
            mIndicators.get(i).setImageResource(i == position ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    public boolean isTurning() {
        return turning;
    }

    public void startTurning(long autoTurningTime) {
        // Clears any earlier post so that two copies of the task never run at once.
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // The first turn comes one full period after starting.
        postDelayed(mTurningTask, autoTurningTime);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(mTurningTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (turning) {
            // Every touch event cancels the pending turn; during a drag each MOVE removes it
            // again, so the pager never jumps under the finger.
            removeCallbacks(mTurningTask);
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // After the finger lifts, the next turn is a full period away.
                postDelayed(mTurningTask, autoTurningTime);
            }
        }
        // Touches still reach the pager, so swiping works whether or not turning is on.
        return super.dispatchTouchEvent(ev);
    }
}
