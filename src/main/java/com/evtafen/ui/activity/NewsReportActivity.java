/*
 * Shows two pages of web content in a ViewPager under a two-tab header. Tab clicks and page swipes
 * both go through selectTab, which recolors the tab labels, toggles their underline views and
 * moves the pager. selectedTab stops repeated work when the already-active tab is chosen again.
 * The adapter builds a WebView for each page and shows the loading dialog while that page loads.
 */
package com.evtafen.ui.activity;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;

public class NewsReportActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_news_report_1)
    TextView mTv1;
    @BindView(R.id.tv_news_report_2)
    TextView mTv2;
    @BindView(R.id.view_news_report_1)
    View mDivider1;
    @BindView(R.id.view_news_report_2)
    View mDivider2;

    @BindView(R.id.vp_news_report)
    ViewPager mViewPager;

    /**
     * -1 means no tab is chosen yet, so the first selectTab call for either index is never
     * skipped.
     */
    private int selectedTab = -1;

    @OnClick({R.id.ll_back, R.id.rl_news_report_1, R.id.rl_news_report_2})
    void click(View v) {
        // Back closes the screen; the two tab containers map to page indices 0 and 1.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_news_report_1:
                selectTab(0);
                break;
            case R.id.rl_news_report_2:
                selectTab(1);
                break;
        }
    }

    /**
     * Active style: blue text and a visible underline.
     */
    private void highlightTab(TextView tv, View divider) {
        tv.setTextColor(getResources().getColor(R.color.mall_text_blue));
        divider.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the underline's space reserved, so the header layout does
     * not shift when the tabs switch.
     */
    private void unhighlightTab(TextView tv, View divider) {
        tv.setTextColor(getResources().getColor(R.color.text_sort));
        divider.setVisibility(View.INVISIBLE);
    }

    /**
     * Indices other than 0 and 1 fall through with no effect. Choosing the tab that is already
     * active breaks out early and changes nothing.
     */
    private void selectTab(int which) {
        switch (which) {
            case 0:
                if (selectedTab == 0) break;
                highlightTab(mTv1, mDivider1);
                unhighlightTab(mTv2, mDivider2);
                // selectedTab is set before setCurrentItem on purpose. That call fires
                // onPageSelected, which re-enters selectTab with the same index and returns at
                // once instead of looping.
                selectedTab = 0;
                mViewPager.setCurrentItem(0);
                break;
            case 1:
                if (selectedTab == 1) break;
                unhighlightTab(mTv1, mDivider1);
                highlightTab(mTv2, mDivider2);
                selectedTab = 1;
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Pages are created on demand by the adapter; the count is fixed at 2 to match the two tabs.
     */
    private void initViewPager() {
        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each call builds a new WebView with JavaScript enabled. Position 0 loads
                // news.html appended to the base_url string resource, and any other position loads
                // a fixed address.
                WebView webView = new WebView(mContext);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // The loading dialog is shown on every page start and dismissed on every
                        // finish, so the two calls come in pairs per navigation.
                        showLoadingDialog();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        dismissLoadingDialog();
                    }
                });
                webView.setWebChromeClient(new WebChromeClient());
                if (position == 0) webView.loadUrl(getString(R.string.base_url) + "news.html");
                else webView.loadUrl("https://www.baidu.com");
                // The returned object must already be in the container; isViewFromObject then
                // matches it against the page view by identity.
                container.addView(webView);
                return webView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Works because instantiateItem returns the WebView itself as the page key.
                return view == object;
            }
        });
        // keep the tab indicator in sync with swipes between pages
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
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
    protected int getLayoutId() {
        return R.layout.activity_news_report;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // selectTab(0) runs before initViewPager, when the pager has no adapter yet, so
        // setCurrentItem does nothing. The call only styles the header and sets selectedTab to 0,
        // and the pager then opens on page 0 by default, which keeps the two in step.
        mTvTitle.setText("新闻报道");
        selectTab(0);
        initViewPager();
    }

}
