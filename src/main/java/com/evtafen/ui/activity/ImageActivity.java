/*
 * Full-screen image viewer. It reads a list of image strings and a start index from the launching
 * Intent, shows each image in a zoomable PhotoView page of a HackyViewPager, and keeps a row of
 * dot indicators in step with the visible page. initViews fills the indicators and then builds the
 * pager. The page-change listener redraws the dots on every selection, and a one-shot global
 * layout listener moves the pager to the start index once it has been laid out. The images list
 * and imagePosition are shared by all three paths and must be set before any of them runs.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evtafen.R;
import com.evtafen.ui.widget.photoview.HackyViewPager;
import com.evtafen.ui.widget.photoview.PhotoView;
import com.evtafen.ui.widget.wheel.util.DensityUtil;
import com.evtafen.util.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * 描述：图片查看Activity
 */
public class ImageActivity extends BaseActivity {

    @BindView(R.id.hvp_image)
    HackyViewPager mViewPager;

    @BindView(R.id.ll_image_container)
    LinearLayout mContainer;

    /**
     * Index of the image to show first, from the "image_position" extra; 0 when absent.
     */
    private int imagePosition;
    /**
     * Image sources handed to the image loader, one per page and one indicator dot each. The
     * "images" extra must be present, since a null list makes images.size() throw in
     * showIndicators.
     */
    private ArrayList<String> images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        images = intent.getStringArrayListExtra("images");
        imagePosition = intent.getIntExtra("image_position", 0);
        showIndicators(imagePosition);
        mViewPager.setCurrentItem(imagePosition);
        initViewPager();
    }

    /**
     * Rebuilds the indicator row from scratch: it clears the container, then adds one ImageView
     * per image, with the focused shape at the given position and the unfocused shape elsewhere.
     * With three images and position 1 the row becomes unfocused, focused, unfocused, each with a
     * 6 dp left margin converted to pixels by DensityUtil.
     */
    private void showIndicators(int position) {
        mContainer.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(this);
            if (i == position) imageView.setBackgroundResource(R.drawable.shape_indicator_focus);
            else imageView.setBackgroundResource(R.drawable.shape_indicator_unfocus);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtil.dip2px(this, 6.0F), 0, 0, 0);
            mContainer.addView(imageView, params);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    private void initViewPager() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a fresh PhotoView loaded with its image string, and the view itself
                // is returned as the page key that isViewFromObject matches by identity.
                PhotoView photoView = new PhotoView(mContext);
                ImageLoaderUtils.loadImage(mContext, images.get(position), photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the container does not grow
                // as pages scroll out.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the focused dot to the page chosen by swipe or by setCurrentItem.
                showIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the pager's first layout pass, when the adapter's pages exist, and only then
        // jumps to imagePosition.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener
                () {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so that later layouts don't reset the page.
                // Above JELLY_BEAN it uses removeOnGlobalLayoutListener; otherwise it uses the
                // older removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                mViewPager.setCurrentItem(imagePosition);
            }
        });
    }
}
