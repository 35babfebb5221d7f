/*
 * Shows a paged investment list whose deadline order can be switched from outside through
 * EventBus. loadData registers for events, builds the presenter and the XRecyclerView, and starts
 * a refresh. Both loading listeners pass sortOrder as the third order argument and an empty second
 * one. showInvestments replaces the rows for page 1 and appends them for later pages. The
 * DeadLineAscEvent and DeadLineDescEvent subscribers set the order and refresh, so loading starts
 * again from page 1.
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
import com.evtafen.event.DeadLineAscEvent;
import com.evtafen.event.DeadLineDescEvent;
import com.evtafen.presenter.InvestmentInfoPresenter;
import com.evtafen.ui.adapter.InvestmentAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewDeadLineSortFragment extends BaseFragment implements InvestmentInfoCallback{
    @BindView(R.id.refresh_view_original)
    XRecyclerView mRecyclerView;

    private static final String TAG = NewDeadLineSortFragment.class.getSimpleName();

    private InvestmentInfoPresenter presenter;
    private InvestmentAdapter adapter;
    /**
     * Page last requested; the load-more listener raises it and onRefresh puts it back to 1, and
     * showInvestments reads it to pick between replace and append.
     */
    private int page = 1;
    /**
     * Highest page reported by the latest response; it stays 0 until a response arrives.
     */
    private int lastPage;
    /**
     * Deadline order sent with every request; only the two subscribers change it from desc.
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
        View view = inflater.inflate(R.layout.fragment_original,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {
        Logger.debug(TAG, "loadData");

        // EventBus refuses a second registration of the same object by throwing, and the catch
        // turns that into a printed stack trace.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passing this fragment as the InvestmentInfoCallback is what lets showInvestments receive
        // the pages.
        presenter = new InvestmentInfoPresenter(activity,this);
        initRecyclerView();
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadInvestmentInfo(page, "", sortOrder);
            }

            @Override
            public void onLoadMore() {
                // Example: with lastPage 2 and page 2, one more load-more makes page 3, which is
                // past 2, so the list shows no more and no request goes out. The page number keeps
                // rising on later attempts until a refresh sets it to 1.
                ++page;
                if(page > lastPage){
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadInvestmentInfo(page, "", sortOrder);
                }
            }
        });
        // Called after setLoadingListener so this first refresh has a listener to report to.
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
        // Requires a data block in the response; lastPage is overwritten on every page.
        lastPage = bean.getData().getLast_page();
        List<InvestmentInfoBean.DataBeanX.DataBean> dataBeen = bean.getData().getData();
        // page is the number of the page that was requested. Page 1 swaps in the new rows, and any
        // later page adds them after the current ones.
        if (page == 1) {
            mRecyclerView.refreshComplete();
            adapter.setItems(dataBeen);
        } else {
            mRecyclerView.loadMoreComplete();
            adapter.appendItems(dataBeen);
        }
    }

    /**
     * Runs on the main thread through EventBus. sortOrder changes before refresh() so a request
     * started from onRefresh sends asc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deadLineClick(DeadLineAscEvent event) {
        Logger.info(TAG, "DeadLineLowToUp");
        sortOrder = "asc";
        mRecyclerView.refresh();
    }

    /**
     * Same as the ascending handler, but restores desc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deadLineClick(DeadLineDescEvent event) {
        Logger.info(TAG, "DeadLineUpToLow");
        sortOrder = "desc";
        mRecyclerView.refresh();
    }

    /**
     * Stops event delivery together with the view, because both subscribers use mRecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
