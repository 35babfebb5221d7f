/*
 * Shows the points record as a paged pull-to-refresh list. loadData creates the presenter and
 * adapter, sets the load listener, and calls refresh, which loads page 1. Load-more asks for
 * following pages until page passes lastPage. showRecords is called back by the presenter; it
 * replaces items on page 1, appends them on later pages, and swaps the list for the empty
 * placeholder when a page comes back with no records.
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
import com.evtafen.bean.PointsRecordBean;
import com.evtafen.callback.PointsRecordCallback;
import com.evtafen.presenter.PointsRecordPresenter;
import com.evtafen.ui.adapter.PointsRecordAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class PointsRecordFragment extends BaseFragment implements PointsRecordCallback {

    @BindView(R.id.refresh_view_points_record)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_points_record_empty)
    LinearLayout mLlEmpty;

    private PointsRecordPresenter presenter;
    private PointsRecordAdapter adapter;
    /**
     * Page of the pending request. showRecords reads it to choose between replace and append and
     * to pick which animation to end.
     */
    private int page = 1;
    private int lastPage;

    @Override
    public void loadData() {
        presenter = new PointsRecordPresenter(activity, this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new PointsRecordAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadPointsRecord(page);
            }

            @Override
            public void onLoadMore() {
                // For example, with lastPage 2, the second load-more raises page to 3 and only
                // marks the list as having no more.
                page++;
                if (page > lastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadPointsRecord(page);
                }
            }
        });
        // Runs onRefresh, so the first page loads as soon as the listener is set.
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
    public void showRecords(PointsRecordBean bean) {
        lastPage = bean.getData().getLast_page();
        List<PointsRecordBean.DataBeanX.DataBean> records = bean.getData().getData();
        // Any empty page, including a later one, hides the whole list and shows the placeholder,
        // even if earlier pages had items.
        if (records.size() == 0) {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.GONE);
            }
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            mLlEmpty.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setItems(records);
            } else {
                adapter.appendItems(records);
            }
        }

        // Ends the refresh or load-more spinner that matches the request, whether or not records
        // came back.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_record, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
