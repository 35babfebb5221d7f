/*
 * Shows a paged investment list whose APR order can be switched from outside through EventBus.
 * loadData registers for events, creates the presenter and the XRecyclerView, and starts a
 * refresh. The refresh and load-more listeners ask the presenter for a page and pass sortOrder as
 * the second order argument. Results arrive in showInvestments, which replaces or appends rows
 * depending on page. The AprAscEvent and AprDescEvent subscribers change sortOrder and refresh, so
 * the list starts again from page 1 in the new order.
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
import com.evtafen.event.AprAscEvent;
import com.evtafen.event.AprDescEvent;
import com.evtafen.presenter.InvestmentInfoPresenter;
import com.evtafen.ui.adapter.InvestmentAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAprSortFragment extends BaseFragment implements InvestmentInfoCallback{
    @BindView(R.id.refresh_view_original)
    XRecyclerView mRecyclerView;

    private static final String TAG = NewAprSortFragment.class.getSimpleName();

    private InvestmentInfoPresenter presenter;
    private InvestmentAdapter adapter;
    /**
     * Number of the page last requested; showInvestments compares it with 1 to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    /**
     * Page count taken from the newest response; it is 0 until the first response arrives, which
     * does not block the first refresh because onRefresh never checks it.
     */
    private int lastPage;
    /**
     * Order string sent to the presenter; it starts as desc and only the two event subscribers
     * change it.
     */
    private String sortOrder = "desc";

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
        View view = inflater.inflate(R.layout.fragment_original, container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {
        Logger.debug(TAG, "loadData");
        // EventBus throws if this object is already registered, so a second loadData prints the
        // stack trace instead of crashing.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This fragment is handed over as the InvestmentInfoCallback, and the callback it
        // implements for results is showInvestments.
        presenter = new InvestmentInfoPresenter(activity,this);
        initRecyclerView();
        // The listener must be in place before the refresh call below, or that first refresh would
        // have nothing to notify.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadInvestmentInfo(page, sortOrder,"");
            }

            @Override
            public void onLoadMore() {
                // Example: with lastPage 3 and page 3, reaching the end makes page 4, which is
                // past 3, so the list is marked as having no more and no request is sent. page
                // stays past lastPage, so later load-more calls stop here too until a refresh
                // resets it.
                ++page;
                if(page > lastPage){
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadInvestmentInfo(page, sortOrder,"");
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
        // Requires the response to carry a data block; the last page number is refreshed on every
        // page, not only the first.
        lastPage = bean.getData().getLast_page();
        List<InvestmentInfoBean.DataBeanX.DataBean> dataBeen = bean.getData().getData();
        // page still holds the number that was requested. Page 1 means a refresh, so the rows are
        // replaced; any other page is appended below the current rows.
        if (page == 1) {
            mRecyclerView.refreshComplete();
            adapter.setItems(dataBeen);
        } else {
            mRecyclerView.loadMoreComplete();
            adapter.appendItems(dataBeen);
        }
    }

    /**
     * EventBus delivers this on the main thread, so it may touch the view directly. sortOrder is
     * set before refresh() so that any request made from onRefresh afterwards sends asc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void aprClick(AprAscEvent event) {
        Logger.info(TAG, "AprLowToUp");
        sortOrder = "asc";
        mRecyclerView.refresh();
    }

    /**
     * Mirrors the ascending handler and restores the default desc order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void aprClick(AprDescEvent event) {
        Logger.info(TAG, "AprUpToLow");
        sortOrder = "desc";
        mRecyclerView.refresh();
    }

    /**
     * Unregistering here ends event delivery along with the view, because both subscribers call
     * into mRecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
