/*
 * Shows a paged investment list in the default order, with both order arguments left empty on
 * every request. loadData creates the presenter and the XRecyclerView, installs the refresh and
 * load-more listeners, and starts a refresh. Results come back through showInvestments, which
 * replaces the rows for page 1 and appends them otherwise. page is shared between the listeners
 * and the callback. Unlike the APR and deadline lists, it has no event subscription, so nothing
 * from outside re-sorts it.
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
import com.evtafen.callback.InvestmentInfoCallback;
import com.evtafen.presenter.InvestmentInfoPresenter;
import com.evtafen.ui.adapter.InvestmentAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

public class NewOriginalSortFragment extends BaseFragment implements InvestmentInfoCallback{
    @BindView(R.id.refresh_view_original)
    XRecyclerView mRecyclerView;

    private static final String TAG = NewOriginalSortFragment.class.getSimpleName();
    private InvestmentInfoPresenter presenter;
    private InvestmentAdapter adapter;
    /**
     * Page last requested; showInvestments uses it to tell a refresh (1) from a load-more.
     */
    private int page = 1;
    /**
     * Page count from the latest response, 0 before any arrives; the load-more listener stops once
     * page passes it.
     */
    private int lastPage;

    private void initRecyclerView() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new InvestmentAdapter(activity);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_original,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {
        Logger.debug(TAG, "loadData");
        // This fragment is the presenter's InvestmentInfoCallback, and the method it implements
        // for results is showInvestments.
        presenter = new InvestmentInfoPresenter(activity,this);
        initRecyclerView();
        // The listener is set before refresh() below so that first refresh has someone to notify.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadInvestmentInfo(page, "", "");
            }

            @Override
            public void onLoadMore() {
                // Example: with lastPage 1 after the first page, load-more makes page 2, which is
                // past 1, so no request is sent and the list is marked as having no more.
                ++page;
                if(page > lastPage){
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadInvestmentInfo(page, "", "");
                }
            }
        });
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
    public void showInvestments(InvestmentInfoBean bean) {
        // Requires a data block in the response; lastPage is refreshed from each page.
        lastPage = bean.getData().getLast_page();
        List<InvestmentInfoBean.DataBeanX.DataBean> dataBeen = bean.getData().getData();
        // page 1 replaces the list, and any higher page appends to it.
        if (page == 1) {
            mRecyclerView.refreshComplete();
            adapter.setItems(dataBeen);
        } else {
            mRecyclerView.loadMoreComplete();
            adapter.appendItems(dataBeen);
        }
    }

    /**
     * Only calls the superclass; this list registers nothing with EventBus, so there is nothing to
     * undo.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
