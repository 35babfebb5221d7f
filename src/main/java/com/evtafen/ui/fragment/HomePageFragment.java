/*
 * Builds the home page as one refreshable list whose HomeLoanAdapter holds banners, summary
 * figures and page data. initView creates a HomePresenter that reports back to this fragment and
 * requests the banners and the layer data once. It then sets up the list and starts a refresh,
 * whose listener requests the page info. The presenter answers through showBanners, showPageInfo
 * and showLayer, which feed the adapter or build a LayerDialog. Banner auto-scroll is switched on
 * in onResume and off in onPause, and the adapter's timers are cancelled in onDestroyView.
 */
package com.evtafen.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.bean.LayerIndexBean;
import com.evtafen.callback.HomePageCallback;
import com.evtafen.presenter.HomePresenter;
import com.evtafen.ui.adapter.HomeLoanAdapter;
import com.evtafen.ui.widget.dialog.LayerDialog;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;
import com.evtafen.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomePageFragment extends BaseLazyFragment implements HomePageCallback {
    private static final String TAG = HomePageFragment.class.getSimpleName();
    @BindView(R.id.xrv_home)
    XRecyclerView mRecyclerView;

    private HomePresenter presenter;
    private HomeLoanAdapter adapter;

    /**
     * mRecyclerView懒加载
     * 请求网络在initView()
     */
    private void lazyLoad() {
        //加载监听
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each pull-to-refresh reloads only the page info. Banners and the layer are
                // requested once, in initView.
                presenter.loadHomePageInfo();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The home list has a single page, so load-more is switched off and onLoadMore above is
        // left empty.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);

        adapter = new HomeLoanAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.refresh();
    }

    @Override
    protected void loadData() {
        Logger.debug(TAG, "pointsLazyLoad");
    }

    @Override
    protected void initView() {
        Logger.debug(TAG, "loadData");
        // The presenter is created before lazyLoad, because the refresh listener set up there
        // calls presenter.loadHomePageInfo.
        presenter = new HomePresenter(activity, this);
        presenter.loadHomeBanner();
        presenter.loadLayerIndex();
        lazyLoad();
    }

    @Override
    protected void initArgs() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showBanners(HomeBannerBean bean) {
        List<HomeBannerBean.DataBean> entities = bean.getData();
        ArrayList<String> stringList = new ArrayList<>();
        // Builds the image list in the same order as entities. Adding at index i on a list of size
        // i is an append, so stringList.get(i) belongs to entities.get(i).
        for (int i = 0; i < entities.size(); i++) {
            stringList.add(i, entities.get(i).getImg());
        }
        adapter.setBanners(stringList, entities);
    }

    @Override
    public void showPageInfo(HomePageInfoBean bean) {
        //关闭刷新
        mRecyclerView.refreshComplete();
        HomePageInfoBean.DataBean dataInfo = bean.getData();
        adapter.setHomePageData(dataInfo);
        // For an integral total, dividing by 1000 truncates and dividing by 10.0 keeps one
        // decimal, so 1234567 gives 1234 and then "123.4".
        String loanTotalMoney = dataInfo.getTotal_invest_money() / 1000 / 10.0 + "";
        // Here dividing by 1000.0 keeps the fraction and the int cast then cuts it, so 1234567
        // gives 1234.567, then 1234, then "123.4".
        String repayMoney = (int) (dataInfo.getTotal_repay_money() / 1000.0) / 10.0 + "";
        String safeRunDays = dataInfo.getSafe_run_days() + "";
        adapter.setSummary(loanTotalMoney, repayMoney, safeRunDays);
    }

    @Override
    public void showLayer(LayerIndexBean bean) {
        LayerIndexBean.DataBean data = bean.getData();
        // 只在huawei渠道且未登录时弹出
        if (!TextUtils.isEmpty(data.getImg())
                && !TextUtils.isEmpty(data.getLink_url())
                && "tengxun".equals("huawei")
                && TextUtils.isEmpty((String) SharedPreferencesUtils.get(activity, "token", ""))) {
            new LayerDialog(activity, data.getImg(), data.getLink_url(),
                    data.getTitle());
        }
    }

    /**
     * 开始滚动
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.setAutoScroll(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scroll runs only between onResume() and onPause(). onPause() switches it off without cancelling the
        // timers.
        adapter.setAutoScroll(false);
    }

    /**
     * 取消滚动
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timers are cancelled only here, not in onPause().
        adapter.cancelAllTimers();
    }
}
