/*
 * Builds the "more" tab. initView shows a loading state and asks HomeBannerPresenter for banners.
 * showBanner then hides the loading state, copies each banner's image url into imageUrls and hands
 * that list to the ConvenientBanner, whose clicks come back to onBannerClick by position. The
 * fixed entry rows open H5, help, mall and feedback screens with a title and a url built from the
 * base_url string resource. The lottery entry needs a stored token. Without one, it asks the user
 * to log in through request 102, and onActivityResult opens the lottery page when that request
 * returns.
 */
package com.evtafen.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.callback.HomeBannerCallback;
import com.evtafen.presenter.HomeBannerPresenter;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.ui.activity.FeedbackActivity;
import com.evtafen.ui.activity.H5Activity;
import com.evtafen.ui.activity.HelpActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MallActivity;
import com.evtafen.ui.activity.RegisterActivity;
import com.evtafen.ui.widget.convenientbanner.ConvenientBanner;
import com.evtafen.ui.widget.convenientbanner.holder.BannerHolder;
import com.evtafen.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.evtafen.ui.widget.convenientbanner.listener.OnBannerItemClickListener;
import com.evtafen.ui.widget.dialog.ConfirmDialog;
import com.evtafen.util.Logger;
import com.evtafen.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseLazyFragment implements HomeBannerCallback, OnBannerItemClickListener {

    private static final String TAG = MoreFragment.class.getSimpleName();

    @BindView(R.id.banner_more)
    ConvenientBanner<String> mBanner;

    /**
     * Filled from banners in the same order, so one banner position indexes both lists; onDestroyView()
     * empties it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Null until showBanner runs; onBannerClick indexes it by the banner position.
     */
    private List<HomeBannerBean.DataBean> banners;

    /**
     * Must run after imageUrls is filled. It sets the pages from that list, registers this
     * fragment for item clicks and sets the unfocused and focused indicator drawables in that
     * order.
     */
    private void lazyLoad() {
        mBanner.setPages(new CBViewHolderCreator() {

            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, imageUrls)
                .setOnBannerItemClickListener(this)
                .setPageIndicator(new int[]{R.drawable.shape_indicator_unfocus,
                        R.drawable.shape_indicator_focus});
    }

    /**
     * Only logs; the banner request starts in initView.
     */
    @Override
    protected void loadData() {
        Logger.info(TAG, "pointsLazyLoad");
    }

    @Override
    protected void initArgs() {
    }

    @Override
    protected void initView() {
        Logger.info(TAG, "loadData");
        HomeBannerPresenter homeBannerPresenter = new HomeBannerPresenter(activity, this);
        showLoading();
        homeBannerPresenter.loadBanners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Opens the lottery page for request 102 whatever the result code; every result still
        // reaches super.
        if (requestCode == 102) {
            Intent intent = new Intent(activity, H5Activity.class);
            intent.putExtra("title", "抽奖页面");
            // Same title and url as the logged-in branch in click(View).
            intent.putExtra("url", getString(R.string.base_url) + "api/activity/lottery.html");
            startActivity(intent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showBanner(HomeBannerBean bean) {
        hideLoading();
        banners = bean.getData();
        // add(i, ...) puts each url at the same index as its banner, which onBannerClick depends
        // on.
        for (int i = 0; i < banners.size(); i++) {
            imageUrls.add(i, banners.get(i).getImg());
        }
        lazyLoad();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.iv_more_novice_benefits, R.id.iv_more_mall, R.id.rl_more_website_notice,
            R.id.rl_more_news_report, R.id.rl_more_insurance, R.id.rl_more_about_us,
            R.id.rl_more_contact_us, R.id.rl_more_feedback})
    void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_more_novice_benefits://新手福利
                // Reads the token with "" as the default, so a missing key and an empty token both
                // count as logged out.
                String token = (String) SharedPreferencesUtils.get(activity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity, "积分抽奖登录可用，请先登录");
                    // Login starts only if the user confirms; dismissing the dialog does nothing
                    // further.
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.putExtra("tag", "tag_more");
                            // Request code 102 ties this login back to onActivityResult(requestCode, resultCode,
                            // data), which then builds the lottery intent.
                            startActivityForResult(intent, 102);//startForResult
                        }
                    });
                    confirmDialog.show();
                } else {
                    // A stored token skips the dialog and opens the lottery page directly.
                    intent = new Intent(activity, H5Activity.class);
                    intent.putExtra("title", "抽奖页面");
                    intent.putExtra("url", getString(R.string.base_url) + "api/activity/lottery.html");
                    startActivity(intent);
                }
                break;
            case R.id.iv_more_mall:
                intent = new Intent(activity, MallActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_more_website_notice://公告信息
                intent = new Intent(activity, H5Activity.class);
                intent.putExtra("title", "公告信息");
                intent.putExtra("url", getString(R.string.base_url) + "api/noticeListPage?device=ios");
                startActivity(intent);
                break;
            case R.id.rl_more_news_report://新闻报道
                intent = new Intent(activity, H5Activity.class);
                intent.putExtra("title", "新闻报道");
                intent.putExtra("url", getString(R.string.base_url) + "api/newsListPage?device=ios");
                startActivity(intent);
                break;
            case R.id.rl_more_insurance://安全保障
                // Unlike the other pages, this one opens in BannerH5Activity, the screen banner
                // links use.
                intent = new Intent(activity, BannerH5Activity.class);
                intent.putExtra("title", "安全保障");
                intent.putExtra("url", getString(R.string.base_url) + "api/activity/advantage.html");
                startActivity(intent);
                break;
            case R.id.rl_more_about_us://关于我们
                intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", getString(R.string.base_url) + "api/aboutus");
                startActivity(intent);
                break;
            case R.id.rl_more_contact_us://联系我们
                intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("title", "联系我们");
                intent.putExtra("url", getString(R.string.base_url) + "api/contactus");
                startActivity(intent);
                break;
            case R.id.rl_more_feedback:
                // Feedback is the only entry that passes no title or url.
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turning started here is stopped in onPause().
        mBanner.startTurning(3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties imageUrls so a rebuilt view starts from nothing before showBanner refills it;
        // banners itself is left as is.
        imageUrls.clear();
    }

    @Override
    public void onBannerClick(int position) {
        // An action takes priority over the url: "mall" and "register" open their screens, any
        // other non-empty action does nothing even when a url is set.
        String url = banners.get(position).getUrl();
        String action = banners.get(position).getAction();
        if (!TextUtils.isEmpty(action)) {
            if ("mall".equals(action)) {
                Intent intent = new Intent(activity, MallActivity.class);
                startActivity(intent);
            } else if ("register".equals(action)) {
                Intent intent = new Intent(activity, RegisterActivity.class);
                intent.putExtra("tag", "tag");
                startActivity(intent);
            }
        } else if (!TextUtils.isEmpty(url)) {
            // A relative url gets base_url in front of it, so "api/x" becomes base_url + "api/x".
            // A url starting with "https" also passes this test and is left unchanged.
            if (!url.startsWith("http")) {
                url = getString(R.string.base_url) + url;
            }
            Intent intent = new Intent(activity, BannerH5Activity.class);
            // The page title comes from the clicked banner itself.
            intent.putExtra("title", banners.get(position).getTitle());
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }
}
