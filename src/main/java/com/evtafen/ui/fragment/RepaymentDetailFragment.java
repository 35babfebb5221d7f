/*
 * Shows a paged repayment list for one loan. A host calls initList with a loan id after the view
 * is bound. The first such call after creation, or after a pause, wires the XRecyclerView, an
 * adapter and a RepaymentPresenter, and then starts a refresh that requests page 1. The presenter
 * answers through onDataLoaded, which fills or extends the adapter, toggles between the list and
 * the empty view, and ends the refresh or load-more indicator. loadData and the visibility hooks
 * only log or do nothing, so loading is driven by initList and the list's loading listener.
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
import com.evtafen.bean.RepaymentDetailBean;
import com.evtafen.callback.RepaymentDetailCallback;
import com.evtafen.presenter.RepaymentPresenter;
import com.evtafen.ui.adapter.RepaymentDetailAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

public class RepaymentDetailFragment extends BaseFragment implements RepaymentDetailCallback
{

    private static final String TAG = RepaymentDetailFragment.class.getSimpleName();
    /**
     * Cleared after setup and set again in onPause, so the next initList after a pause rebuilds
     * the adapter and presenter and reloads from page 1.
     */
    private boolean isFirstLoad = true;
    @BindView (R.id.refresh_view_repayment_detail)
    XRecyclerView mRecyclerView;
    private int loanId;
    private RepaymentDetailAdapter adapter;
    private RepaymentPresenter presenter;
    /**
     * The 1-based page last requested; lastPage is the page bound reported by the most recent
     * response.
     */
    private int currentPage = 1;
    private int lastPage;
    @BindView (R.id.ll_repayment_detail_empty)
    LinearLayout mLlEmpty;


    @Override
    public void loadData()
    {
        Logger.log(TAG, "loadData");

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
    public void onDataLoaded(RepaymentDetailBean bean)
    {
        lastPage = bean.getData().getLast_page();
        List<RepaymentDetailBean.DataBeanX.DataBean> list = bean.getData().getData();

        // An empty page leaves the adapter untouched and only swaps to the empty view. Both view
        // swaps wait 500 ms before applying.
        if (list.size() == 0)
        {
            mRecyclerView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (mRecyclerView != null) mRecyclerView.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else
            {
            mRecyclerView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (mRecyclerView != null) mRecyclerView.setVisibility(View.VISIBLE);
                    mLlEmpty.setVisibility(View.GONE);
                }
            }, 500);

            // Page 1 replaces the items, as on a refresh; any later page appends them, as on load
            // more.
            if (currentPage == 1) adapter.setItems(list);
            else adapter.appendItems(list);
        }


        // Ends the indicator that matches the request: the refresh header for page 1, otherwise
        // the load-more footer, even when the page came back empty.
        if (currentPage == 1) mRecyclerView.refreshComplete();
        else mRecyclerView.loadMoreComplete();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_repayment_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initList(int loanId)
    {
        // Stored in a field that the listener reads, so a later call with another id after setup
        // changes what the next refresh or load-more fetches without loading immediately.
        this.loanId = loanId;
        // mRecyclerView must already be bound by createView, because this block dereferences it.
        if (isFirstLoad)
        {
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            mRecyclerView.setRefreshProgressStyle(18);
            mRecyclerView.setLoadingMoreProgressStyle(18);


            adapter = new RepaymentDetailAdapter(activity);
            mRecyclerView.setAdapter(adapter);


            presenter = new RepaymentPresenter(activity, this);
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener()
            {
                @Override
                public void onRefresh()
                {
                    // A refresh always restarts at page 1, which also undoes a currentPage pushed
                    // past lastPage.
                    currentPage = 1;
                    presenter.loadRepaymentDetail(RepaymentDetailFragment.this.loanId, currentPage);

                }

                @Override
                public void onLoadMore()
                {
                    // Example: with lastPage 3, after page 3 has loaded, the next load-more moves
                    // currentPage to 4. That exceeds 3, so setNoMore is shown and nothing is
                    // fetched.
                    currentPage++;
                    if (currentPage > lastPage)
                    {
                        if (mRecyclerView != null) mRecyclerView.setNoMore(true);
                    } else
                    {
                        presenter.loadRepaymentDetail(RepaymentDetailFragment.this.loanId, currentPage);
                    }
                }
            });
            mRecyclerView.refresh();
            isFirstLoad = false;
        }

    }

    @Override
    public void onPause()
    {
        super.onPause();
        isFirstLoad = true;
    }
}
