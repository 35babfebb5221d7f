/*
 * Shows a paged list of investment items in a pull-to-refresh list. loadData creates the
 * presenter, sets up the list and its loading listener, then starts a refresh. Each page request
 * goes to InvestmentPresenter with the current page number and two empty strings, and the
 * presenter answers through showInvestments. The shared mPage field decides whether a response
 * replaces the adapter items (page 1) or is appended to them. mLastPage, taken from each response,
 * bounds how far load-more may go.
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
import com.evtafen.presenter.InvestmentPresenter;
import com.evtafen.ui.adapter.InvestmentAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

public class OriginalSortFragment extends BaseFragment implements InvestmentCallback {
    private static final String TAG = OriginalSortFragment.class.getSimpleName();
    @BindView(R.id.refresh_view_original)
    XRecyclerView mRecyclerView;

    /**
     * Page number of the latest request; it starts at 1 and is reset to 1 on every refresh.
     */
    private int mPage = 1;
    /**
     * Last page number reported by the most recent response; it stays zero until the first
     * response arrives.
     */
    private int mLastPage;

    private InvestmentPresenter mPresenter;
    private InvestmentAdapter mAdapter;

    /**
     * Depends on mRecyclerView already being bound in createView and on activity being available,
     * so it runs from loadData rather than at construction.
     */
    private void initRecyclerView() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);

        mAdapter = new InvestmentAdapter(activity);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_original, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {
        Logger.info(TAG, "loadData");
        Logger.debug(TAG, "onFirstUserVisible");
        mPresenter = new InvestmentPresenter(activity, this);

        initRecyclerView();

        // The listener is installed before the refresh() call at the end of this method, so the
        // refresh this method starts has a listener to reach.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull to refresh: reload from the first page
            @Override
            public void onRefresh() {
                mPage = 1;
                mPresenter.loadInvestmentInfo(mPage, "", "");
            }

            // load the next page until the last one is reached
            @Override
            public void onLoadMore() {
                // Example: with mLastPage 3, load-more requests pages 2 and 3; the next scroll
                // makes mPage 4, so no request is sent and the list is marked as having no more
                // items.
                mPage++;
                if (mPage > mLastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    mPresenter.loadInvestmentInfo(mPage, "", "");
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

    @Override
    public void showInvestments(InvestmentInfoBean data) {
        // Every response updates mLastPage, so a refresh that reports fewer pages also shortens
        // the load-more range.
        mLastPage = data.getData().getLast_page();
        List<InvestmentInfoBean.DataBeanX.DataBean> investList = data.getData().getData();
        // mPage still holds the page that was requested, which separates a refresh answer from a
        // load-more answer and picks which completion to signal.
        if (mPage == 1) {
            mRecyclerView.refreshComplete();
            mAdapter.setItems(investList);
        } else {
            mRecyclerView.loadMoreComplete();
            mAdapter.appendItems(investList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
