/*
 * Shows the to_be_recovered payment list with two drop-down filters, one for status and one for
 * time. initView shows a loading state and asks PaymentPresenter for the filter conditions;
 * showConditions then fills the name maps the popups display and starts the first list refresh.
 * Every list request carries the current mStatusCode, mTimeCode and mPage, so choosing a filter
 * only has to update its code and call refresh. showPaymentList uses mPage to choose between
 * replacing and appending rows, and mTotalPages to stop load-more.
 */
package com.evtafen.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;
import com.evtafen.callback.PaymentCallback;
import com.evtafen.presenter.PaymentPresenter;
import com.evtafen.ui.adapter.PaymentDetailAdapter;
import com.evtafen.ui.widget.popup.FilterPopupWindow;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;

public class PaymentDetailLeftFragment extends BaseLazyFragment implements PaymentCallback {
  /**
   * Filter codes sent with each list request; both stay empty until the user picks an entry in a
   * popup.
   */
  private String mStatusCode = "", mTimeCode = "";
  private int mPage = 1;
  /**
   * Last page reported by the latest list response; load-more stops once mPage passes it.
   */
  private int mTotalPages;

  private PaymentDetailAdapter mAdapter;
  private PaymentPresenter mPresenter;
  /**
   * Filter conditions received in showConditions; the popups' selection handlers index into its
   * lists, so they rely on this having arrived.
   */
  private PaymentConditionBean.DataBean mConditionData;
  /**
   * Position-to-name maps fed to the popups; keys equal the indexes in the condition lists, so a
   * selected position maps straight back to its code.
   */
  private HashMap<Integer, String> mFilterNames = new HashMap<>();
  private HashMap<Integer, String> mTimeNames = new HashMap<>();

  @BindView(R.id.tv_payment_detail_status)
  TextView mTvStatus;
  @BindView(R.id.iv_payment_detail_status)
  ImageView mIvStatus;
  @BindView(R.id.tv_payment_detail_time)
  TextView mTvTime;
  @BindView(R.id.iv_payment_detail_time)
  ImageView mIvTime;
  @BindView(R.id.view_payment_detail)
  View mView;
  @BindView(R.id.refresh_view_payment_detail)
  XRecyclerView mRecyclerView;
  @BindView(R.id.view_payment_detail_cover)
  View mCover;
  @BindView(R.id.ll_payment_detail_empty)
  LinearLayout mLlEmpty;

  @Override
  protected void initArgs() {

  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_payment_detail, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void initView() {
    // The loading state stays up until showConditions, because the list refresh is only started
    // once the filters are known.
    showLoading();
    mPresenter = new PaymentPresenter(activity, this);
    mPresenter.loadPaymentCondition("to_be_recovered");

    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    mRecyclerView.setRefreshProgressStyle(18);
    mRecyclerView.setLoadingMoreProgressStyle(18);
    mAdapter = new PaymentDetailAdapter(activity);
    mRecyclerView.setAdapter(mAdapter);

    mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
      // pull to refresh: reload from the first page
      @Override
      public void onRefresh() {
        mPage = 1;
        mPresenter.loadPaymentList("to_be_recovered", mStatusCode, mTimeCode, mPage);
      }

      // load the next page until the last one is reached
      @Override
      public void onLoadMore() {
        // Example: with mTotalPages 2, one load-more fetches page 2; the next one raises mPage to
        // 3 and only marks the list as having no more items.
        mPage++;
        if (mPage > mTotalPages) {
          if (mRecyclerView != null) {
            mRecyclerView.setNoMore(true);
          }
        } else {
          mPresenter.loadPaymentList("to_be_recovered", mStatusCode, mTimeCode, mPage);
        }
      }
    });
  }

  @OnClick({R.id.ll_payment_detail_all, R.id.ll_payment_detail_time})
  void click(View view) {
    switch (view.getId()) {
      case R.id.ll_payment_detail_all:
        // Highlight the status header and darken the cover while its popup is open; onDismiss
        // restores both.
        mTvStatus.setTextColor(getResources().getColor(R.color.mall_text_blue));
        mIvStatus.setImageResource(R.mipmap.blue_arrow);
        mCover.setBackgroundColor(Color.parseColor("#40000000"));
        FilterPopupWindow statusPopup = new FilterPopupWindow(activity, mFilterNames);
        statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            mCover.setBackgroundColor(Color.TRANSPARENT); // 设置背景透明
            mTvStatus.setTextColor(getResources().getColor(R.color.text_sort));
            mIvStatus.setImageResource(R.mipmap.black_arrow);
          }
        });
        statusPopup.setFilterListener(new FilterPopupWindow.FilterListener() {
          @Override
          public void onFilterSelected(int position) {
            // Position 0 shows the local default label instead of the server name, but its code is
            // still read from entry 0 of the filter list.
            if (position == 0) {
              mTvStatus.setText(getString(R.string.payment_detail_all));
            } else {
              mTvStatus.setText(mConditionData.getInvest_repay_filter().get(position).getName());
            }
            mStatusCode = mConditionData.getInvest_repay_filter().get(position).getCode();
            // Visibility is reset before refreshing so the list, not the empty layout, is shown
            // while results for the new filter load.
            if (mRecyclerView != null) {
              mRecyclerView.setVisibility(View.VISIBLE);
            }
            mLlEmpty.setVisibility(View.GONE);
            mRecyclerView.refresh();
          }
        });
        statusPopup.showAsDropDown(mView, 0, 0);
        break;
      case R.id.ll_payment_detail_time:
        mTvTime.setTextColor(getResources().getColor(R.color.mall_text_blue));
        mIvTime.setImageResource(R.mipmap.blue_arrow);
        mCover.setBackgroundColor(Color.parseColor("#40000000"));
        FilterPopupWindow timePopup = new FilterPopupWindow(activity, mTimeNames);
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            mCover.setBackgroundColor(Color.TRANSPARENT); // 设置背景透明
            mTvTime.setTextColor(getResources().getColor(R.color.text_sort));
            mIvTime.setImageResource(R.mipmap.black_arrow);
          }
        });
        timePopup.setFilterListener(new FilterPopupWindow.FilterListener() {
          @Override
          public void onFilterSelected(int position) {
            if (position == 0) {
              mTvTime.setText(getString(R.string.payment_detail_time));
            } else {
              mTvTime.setText(mConditionData.getInvest_repay_time().get(position).getName());
            }
            mTimeCode = mConditionData.getInvest_repay_time().get(position).getCode();
            if (mRecyclerView != null) {
              mRecyclerView.setVisibility(View.VISIBLE);
            }
            mLlEmpty.setVisibility(View.GONE);
            mRecyclerView.refresh();
          }
        });
        // Offset by half the display width so the time popup drops below the right half of the
        // anchor, while the status popup starts at its left edge.
        int xOff = activity.getWindowManager().getDefaultDisplay().getWidth() / 2;
        timePopup.showAsDropDown(mView, xOff, 0);
        break;
    }
  }

  @Override
  protected void loadData() {

  }

  @Override
  public void showConditions(PaymentConditionBean data) {
    hideLoading();
    // The first list request is started only here, after the conditions response.
    mRecyclerView.refresh();
    mConditionData = data.getData();
    // Keys are list indexes; for example, a filter list of three entries gives keys 0, 1 and 2,
    // the same positions the popup reports back.
    for (int i = 0; i < mConditionData.getInvest_repay_filter().size(); i++) {
      mFilterNames.put(i, mConditionData.getInvest_repay_filter().get(i).getName());
    }
    for (int j = 0; j < mConditionData.getInvest_repay_time().size(); j++) {
      mTimeNames.put(j, mConditionData.getInvest_repay_time().get(j).getName());
    }
  }

  @Override
  public void showPaymentList(PaymentListBean data) {
    mTotalPages = data.getData().getLast_page();
    List<PaymentListBean.DataBeanX.DataBean> paymentList = data.getData().getData();

    // An empty first page clears the old rows; an empty later page leaves the list unchanged.
    if (paymentList.size() == 0) {
      if (mPage == 1) {
        mAdapter.clear();
      }
    } else {
      if (mPage == 1) {
        mAdapter.setPayments(paymentList);
      } else {
        mAdapter.addPayments(paymentList);
      }
    }

    // mPage still equals the requested page, so this ends whichever of refresh or load-more is in
    // progress.
    if (mPage == 1) {
      mRecyclerView.refreshComplete();
    } else {
      mRecyclerView.loadMoreComplete();
    }

    // The empty view is attached once, on the first response, and later responses leave it in
    // place.
    if (mRecyclerView.getEmptyView() == null) {
      mRecyclerView.setEmptyView(mLlEmpty);
    }
  }
}
