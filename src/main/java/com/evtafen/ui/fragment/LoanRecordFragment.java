/*
 * Shows the paged records of one loan in an XRecyclerView, with an empty-state layout in its place
 * when a page comes back empty. initList sets up the list, adapter, presenter and the
 * refresh/load-more listener, then starts a refresh. The presenter answers through
 * showLoanRecords, which records last_page and feeds the adapter. The listener and the callback
 * share page and lastPage, so showLoanRecords relies on page still holding the number that was
 * requested. createView must run before initList, because both use the bound views.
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
import com.evtafen.bean.LoanRecordBean;
import com.evtafen.callback.LoanRecordCallback;
import com.evtafen.presenter.LoanRecordPresenter;
import com.evtafen.ui.adapter.LoanRecordAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

/**
 * Paged list of loan records for the current loan; page 1 replaces the items, higher pages append.
 */
public class LoanRecordFragment extends BaseFragment implements LoanRecordCallback {

    private static final String TAG = LoanRecordFragment.class.getSimpleName();

    @BindView(R.id.refresh_view_loan_record)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_loan_record_empty)
    LinearLayout mLlEmpty;

    /**
     * The last page requested: a refresh resets it to 1, and load more adds 1 before it asks for
     * data.
     */
    private int page = 1;
    private int loanId;
    private LoanRecordPresenter presenter;
    private LoanRecordAdapter adapter;

    private boolean isFirstLoad = true;
    /**
     * Stays 0 until the first response arrives; onLoadMore compares page against it.
     */
    private int lastPage;

    @Override
    public void loadData() {
        Logger.debug(TAG, "mIsFirstLoadData");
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
    public void showLoanRecords(LoanRecordBean bean) {
        // Stored before the list is checked, so the next onLoadMore knows where the data ends.
        lastPage = bean.getData().getLast_page();
        List<LoanRecordBean.DataBeanX.DataBean> list = bean.getData().getData();
        if (list.size() == 0) {//如果为空，显示空页面
            // Both visibility switches are posted 500 ms later rather than applied at once.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may already be unbound by the time the delayed task runs.
                    if (null != mRecyclerView) {
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    mLlEmpty.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != mRecyclerView) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    mLlEmpty.setVisibility(View.GONE);
                }
            }, 500);
            if (page == 1) {
                adapter.setItems(list);
            } else {
                adapter.appendItems(list);
            }
        }
        // Tells the widget which request finished: page 1 ends the pull-to-refresh indicator,
        // later pages end the load-more footer. This also runs when the list is empty.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_record, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initList(int loanId) {
        Logger.debug(TAG, loanId + "");
        // Stored on every call; the listener reads this field when it fires, so a new loan applies
        // at the next refresh even when setup is skipped.
        this.loanId = loanId;
        // One-time setup; onPause() sets isFirstLoad back so the next call rebuilds adapter, presenter
        // and listener and refreshes again.
        if (isFirstLoad) {
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            mRecyclerView.setRefreshProgressStyle(18);
            mRecyclerView.setLoadingMoreProgressStyle(18);
            adapter = new LoanRecordAdapter(activity);
            mRecyclerView.setAdapter(adapter);
            presenter = new LoanRecordPresenter(activity, this);
            // The listener reads the loanId field when it fires, not the value passed to this
            // call.
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    presenter.loadLoanRecords(LoanRecordFragment.this.loanId, page);
                }

                @Override
                public void onLoadMore() {
                    // Example: with lastPage 3 and page 3, load more moves page to 4, which is
                    // past the end. The widget gets setNoMore(true), no request is sent, and page
                    // stays 4 until a refresh resets it.
                    page++;
                    if (page > lastPage) {
                        if (null == mRecyclerView) return;
                        mRecyclerView.setNoMore(true);
                    } else {
                        presenter.loadLoanRecords(LoanRecordFragment.this.loanId, page);
                    }
                }
            });
            mRecyclerView.refresh();
            // Cleared only after the listener is set and the refresh has started.
            isFirstLoad = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirstLoad = true;
    }
}
