/*
 * Shows the points usage record as a paged pull-to-refresh list, set up in loadData and started
 * with an immediate refresh. Load-more requests the next page until page passes lastPage.
 * showUsageRecords, the presenter's callback, replaces items on page 1 and appends them on later
 * pages. The switch between the list and the empty placeholder is posted with a delay, while the
 * adapter update and the end of the spinner happen at once.
 */
package com.evtafen.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.PointsUsageRecordBean;
import com.evtafen.callback.PointsUsageRecordCallback;
import com.evtafen.presenter.PointsUsagePresenter;
import com.evtafen.ui.adapter.PointsUsageRecordAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class PointsUsageRecordFragment extends BaseFragment implements PointsUsageRecordCallback {
    @BindView(R.id.refresh_view_points_usage)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_points_usage_empty)
    LinearLayout mLlEmpty;

    private PointsUsagePresenter presenter;
    private PointsUsageRecordAdapter adapter;
    /**
     * Page of the pending request. showUsageRecords reads it to choose between replace and append
     * and to pick which spinner to stop.
     */
    private int page = 1;
    private int lastPage;

    @Override
    public void loadData() {
        presenter = new PointsUsagePresenter(activity, this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new PointsUsageRecordAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadPointsUsage(page);
            }

            @Override
            public void onLoadMore() {
                // For example, with lastPage 1, the first load-more makes page 2, sends nothing,
                // and marks the list as having no more.
                page++;
                if (page > lastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadPointsUsage(page);
                }
            }
        });
        // Calls onRefresh, so page 1 is requested right after setup.
        mRecyclerView.refresh();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onFirstInvisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showUsageRecords(PointsUsageRecordBean bean) {
        lastPage = bean.getData().getLast_page();
        List<PointsUsageRecordBean.DataBeanX.DataBean> records = bean.getData().getData();
        if (records.size() == 0) {
            // The swap runs 500 ms later from the view's message queue. mRecyclerView is read
            // again inside the runnable because unbind may have nulled it by then.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    mLlEmpty.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    mLlEmpty.setVisibility(View.GONE);
                }
            }, 500);

            // The adapter is updated now, without waiting for the delayed visibility swap.
            if (page == 1) {
                adapter.setItems(records);
            } else {
                adapter.appendItems(records);
            }
        }
        // The spinner ends at once, while the visibility swap is still pending.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usage_record, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
