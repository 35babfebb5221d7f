/*
 * Shows a paged list of investments sorted by deadline, with pull-to-refresh and load-more. On
 * first load it registers with EventBus and creates an InvestmentPresenter that reports back to
 * this fragment. It then wires the list's loading listener so that refresh and load-more call
 * loadInvestmentInfo with the shared page and sortOrder fields. showInvestments receives each
 * result and replaces the adapter's items for page 1 or appends them for later pages. Sort events
 * set sortOrder to "asc" or "desc" and refresh the list, and onDestroyView unregisters from
 * EventBus.
 */
package com.evtafen.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.callback.InvestmentCallback;
import com.evtafen.event.DeadLineLowToUpEvent;
import com.evtafen.event.DeadLineUpToLowEvent;
import com.evtafen.presenter.InvestmentPresenter;
import com.evtafen.ui.adapter.InvestmentAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 期限排序
 */
public class DeadLineSortFragment extends BaseFragment implements InvestmentCallback {
    private static final String TAG = DeadLineSortFragment.class.getSimpleName();
    @BindView(R.id.refresh_view_original)
    XRecyclerView mRecyclerView;

    private InvestmentPresenter presenter;
    private InvestmentAdapter investmentAdapter;
    /**
     * Highest page number reported by the last response. It stays 0 until the first
     * showInvestments, and onLoadMore compares the incremented page against it.
     */
    private int lastPage;
    /**
     * Page last requested. showInvestments reads it to choose between replacing and appending, so
     * it must not change between a request and its response.
     */
    private int page = 1;
    /**
     * Passed as the third argument of loadInvestmentInfo and switched between "asc" and "desc" by
     * the sort events. "desc" matches the starting down-arrow state 6 of InvestmentListFragment's
     * deadline header.
     */
    private String sortOrder = "desc";

    private void initRecyclerView() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        investmentAdapter = new InvestmentAdapter(activity);
        mRecyclerView.setAdapter(investmentAdapter);
    }


    /**
     * 懒加载
     * 第一次用户可见时会调用该方法
     */
    @Override
    public void loadData() {
        Logger.info(TAG, "loadData");
        Logger.debug(TAG, "onFirstUserVisible");

        //注册
        try {
            // EventBus throws if this instance is already registered, so the exception is caught
            // and printed instead of ending the load.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter must exist before the refresh below, because the loading listener calls
        // into it.
        presenter = new InvestmentPresenter(activity, this);
        initRecyclerView();
        //加载监听
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and showInvestments treats page 1 as "replace the
                // list" rather than "append".
                page = 1;
                presenter.loadInvestmentInfo(page, "", sortOrder);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the check. With lastPage 3 and page 3 it becomes 4,
                // no request is sent and the list is marked as having no more. page stays at 4
                // until a refresh sets it back to 1.
                page++;
                if (page > lastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadInvestmentInfo(page, "", sortOrder);
                }
            }
        });
        mRecyclerView.refresh();
    }

    @Override
    public void onVisible() {
        Logger.debug(TAG, "onUserVisible");
    }

    @Override
    public void onFirstInvisible() {
        Logger.debug(TAG, "onFirstUserInvisible");
    }

    @Override
    public void onInvisible() {
        Logger.debug(TAG, "onUserInvisible");
    }


    /**
     * 数据源加载完成
     */
    @Override
    public void showInvestments(InvestmentInfoBean bean) {
        // lastPage is taken from every response, so later load-more calls use the newest page
        // count.
        lastPage = bean.getData().getLast_page();
        List<InvestmentInfoBean.DataBeanX.DataBean> data = bean.getData().getData();
        if (page == 1) {
            mRecyclerView.refreshComplete();
            investmentAdapter.setItems(data);
        } else {
            mRecyclerView.loadMoreComplete();
            investmentAdapter.appendItems(data);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_original, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 期限低到高
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deadLineClick(DeadLineLowToUpEvent event) {
        // EventBus picks between the two deadLineClick overloads by event type, and both run on
        // the main thread because they touch the list.
        Logger.debug(TAG, "DeadLineLowToUp");
        // Only the stored order changes here. The data itself is reloaded through the list's
        // refresh.
        sortOrder = "asc";
        mRecyclerView.refresh();
    }


    /**
     * 期限高到低
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deadLineClick(DeadLineUpToLowEvent event) {
        Logger.debug(TAG, "DeadLineUpToLow");
        sortOrder = "desc";
        mRecyclerView.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in loadData, so sort events stop reaching this fragment
        // once its list view is gone.
        EventBus.getDefault().unregister(this);
    }
}
