/*
 * Shows a paged list of investments ordered by rate, ascending or descending, and reloads it when
 * a sort event arrives on the EventBus. loadData registers for events, creates the presenter and
 * adapter, and installs a refresh and load-more listener that requests pages through the presenter
 * with the current sortOrder. showInvestments receives each page and either replaces or appends
 * the adapter items. page and lastPage are shared between the listener and the callback, so each
 * response is placed according to page at the moment it arrives.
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
import com.evtafen.event.AprSortDownEvent;
import com.evtafen.event.AprSortUpEvent;
import com.evtafen.ui.adapter.InvestmentAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 筛选项fragment 按照 收益率升序排列 后者 降序排列
 */
public class AprSortFragment extends BaseFragment implements InvestmentCallback {

  private static final String TAG = AprSortFragment.class.getSimpleName();
  private InvestmentPresenter presenter;
  private InvestmentAdapter adapter;
  /**
   * Last page number from the most recent response. It is 0 until one arrives, so a load-more
   * before the first response only marks the list as having no more items (page 2 > 0).
   */
  private int lastPage;
  private int page = 1;
  /**
   * Sent with every request; "desc" until an AprSortUpEvent switches it to "asc".
   */
  private String sortOrder = "desc";

  @BindView(R.id.refresh_view_original)
  XRecyclerView mRecyclerView;

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_original, container, false);
    ButterKnife.bind(this, view);
    return view;
  }


  private void initRecyclerView() {
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    mRecyclerView.setRefreshProgressStyle(18);
    mRecyclerView.setLoadingMoreProgressStyle(18);
    adapter = new InvestmentAdapter(activity);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void loadData() {
    Logger.debug(TAG, "loadData");
    Logger.info(TAG, "onFirstUserVisible");
    // EventBus throws when the same subscriber registers twice, so the catch keeps a repeated
    // loadData call from failing here.
    try { EventBus.getDefault().register(this); } catch (Exception e) { e.printStackTrace(); }
    presenter = new InvestmentPresenter(activity, this);
    initRecyclerView();

    mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // Resetting page to 1 makes showInvestments replace the list instead of appending to
        // it.
        page = 1;
        presenter.loadInvestmentInfo(page, sortOrder,"");
      }

      @Override
      public void onLoadMore() {
        // For example, with lastPage 3 and page 3, page becomes 4, exceeds lastPage, and the list
        // is marked as having no more. page stays 4 until the next refresh resets it to 1.
        page++;
        if (page > lastPage) {
          if (mRecyclerView != null) {
            mRecyclerView.setNoMore(true);
          }
        } else {
          presenter.loadInvestmentInfo(page, sortOrder,"");
        }
      }
    });

    //第一次展示时,刷新数据
    mRecyclerView.refresh();
  }

  @Override
  public void onVisible() {
    Logger.info(TAG, "onUserVisible");
  }

  @Override
  public void onFirstInvisible() {
    Logger.info(TAG, "onFirstUserInvisible");
  }

  @Override
  public void onInvisible() {
    Logger.info(TAG, "onUserInvisible");
  }

  @Override
  public void showInvestments(InvestmentInfoBean bean) {
    lastPage = bean.getData().getLast_page();
    List<InvestmentInfoBean.DataBeanX.DataBean> list = bean.getData().getData();
    // page, not anything in the response, decides whether this batch replaces the list or extends
    // it.
    if (page == 1) {
      mRecyclerView.refreshComplete();
      adapter.setItems(list);
    } else {
      mRecyclerView.loadMoreComplete();
      adapter.appendItems(list);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void aprClick(AprSortUpEvent event) {
    Logger.info(TAG, "AprLowToUp");
    // The new order is read only when the next request is built, so it is the refresh that follows
    // which applies it.
    sortOrder = "asc";
    mRecyclerView.refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void aprClick(AprSortDownEvent event) {
    Logger.info(TAG, "AprUpToLow");
    sortOrder = "desc";
    mRecyclerView.refresh();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the register call in loadData.
    EventBus.getDefault().unregister(this);
  }
}
