/*
 * Shows a paged list of payment records under two drop-down filters, one for status and one for
 * time. initView asks the presenter for the filter conditions. When showConditions receives them,
 * it fills the two index-to-name maps and starts the first refresh. Each refresh or filter choice
 * reloads page 1 with the current statusCode and timeCode, and load-more asks for the next page
 * until it passes lastPage. showPaymentList is the presenter's callback; it reads the shared page
 * field to decide whether to replace or append items and which spinner to end.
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

public class PaymentDetailRightFragment extends BaseLazyFragment implements PaymentCallback {
    @BindView(R.id.refresh_view_payment_detail)
    XRecyclerView mRecyclerView;
    @BindView(R.id.view_payment_detail)
    View mView;
    @BindView(R.id.tv_payment_detail_status)
    TextView mTvStatus;
    @BindView(R.id.tv_payment_detail_time)
    TextView mTvTime;
    @BindView(R.id.iv_payment_detail_status)
    ImageView mIvStatus;
    @BindView(R.id.iv_payment_detail_time)
    ImageView mIvTime;
    @BindView(R.id.view_payment_detail_cover)
    View mCover;
    @BindView(R.id.ll_payment_detail_empty)
    LinearLayout mLlEmpty;

    private PaymentPresenter presenter;
    private PaymentDetailAdapter adapter;
    /**
     * Filter lists from the condition response. This is null until showConditions runs, and both
     * filter listeners index into it by popup position.
     */
    private PaymentConditionBean.DataBean condition;

    /**
     * Filter codes sent with every list request. Both start empty and are replaced by the code of
     * the entry picked in the matching popup.
     */
    private String statusCode = "";
    private String timeCode = "";
    /**
     * Page that the next response belongs to. showPaymentList reads it to tell a first page from a
     * later one, so it must be set before each request is sent.
     */
    private int page = 1;
    /**
     * Last page number reported by the latest list response; it stays 0 until the first response
     * arrives.
     */
    private int lastPage;

    /**
     * Popup labels keyed by list index, so a popup position maps straight back to the same index
     * in the condition lists.
     */
    private HashMap<Integer, String> statusNames = new HashMap<>();
    private HashMap<Integer, String> timeNames = new HashMap<>();

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // Loading stays on screen until the filter conditions arrive in showConditions.
        showLoading();
        presenter = new PaymentPresenter(activity, this);
        presenter.loadPaymentCondition("recycled");

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new PaymentDetailAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so showPaymentList replaces the items rather
                // than appending.
                page = 1;
                presenter.loadPaymentList("recycled", statusCode, timeCode, page);
            }

            @Override
            public void onLoadMore() {
                // The counter moves forward before the check. For example, with lastPage 3 and
                // page 3, page becomes 4, no request is sent, and the list is marked as having no
                // more.
                page++;
                if (page > lastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadPaymentList("recycled", statusCode, timeCode, page);
                }
            }
        });
    }

    @Override
    protected void initArgs() {

    }

    @Override
    public void showConditions(PaymentConditionBean bean) {
        hideLoading();
        // refresh triggers onRefresh, which loads page 1 with the initial empty codes. The label
        // maps are filled later in this same call.
        mRecyclerView.refresh();
        condition = bean.getData();
        // Keys follow list order, so key 0 is the first filter entry. The popup listeners treat
        // position 0 as the "all" choice and show a fixed string for it.
        for (int i = 0; i < condition.getInvest_repay_filter().size(); i++) {
            statusNames.put(i, condition.getInvest_repay_filter().get(i).getName());
        }
        for (int i = 0; i < condition.getInvest_repay_time().size(); i++) {
            timeNames.put(i, condition.getInvest_repay_time().get(i).getName());
        }
    }

    @Override
    public void showPaymentList(PaymentListBean bean) {
        lastPage = bean.getData().getLast_page();
        List<PaymentListBean.DataBeanX.DataBean> payments = bean.getData().getData();
        // An empty page 1 clears old items, for example after a filter change that matches
        // nothing. An empty later page leaves the list as it is.
        if (payments.size() == 0) {
            // 没有数据加载
            if (page == 1) {
                // 清空数据
                adapter.clear();
            }
        } else {
            if (page == 1) {
                // 设置数据，可用于第一次加载，刷新和切换界面
                adapter.setPayments(payments);
            } else {
                // 加载更多
                adapter.addPayments(payments);
            }
        }
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
        // The placeholder is attached on the first response; later responses skip this because the
        // empty view is already set.
        if (mRecyclerView.getEmptyView() == null) {
            mRecyclerView.setEmptyView(mLlEmpty);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ll_payment_detail_all, R.id.ll_payment_detail_time})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_payment_detail_all:
                //全部回款状态
                mTvStatus.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvStatus.setImageResource(R.mipmap.blue_arrow);
                // Tints the cover behind the popup. onDismiss resets it to transparent and
                // restores the header's normal text color and arrow.
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                FilterPopupWindow statusPopup = new FilterPopupWindow(activity, statusNames);
                statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCover.setBackgroundColor(Color.TRANSPARENT);
                        mTvStatus.setTextColor(getResources().getColor(R.color.text_sort));
                        mIvStatus.setImageResource(R.mipmap.black_arrow);
                    }
                });
                statusPopup.setFilterListener(new FilterPopupWindow.FilterListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        // Position 0 shows the fixed "all" label instead of the entry name, but
                        // its code is still read from entry 0 below.
                        if (position == 0) {
                            mTvStatus.setText(getString(R.string.payment_detail_all));
                        } else {
                            mTvStatus.setText(condition.getInvest_repay_filter().get(position).getName());
                        }
                        statusCode = condition.getInvest_repay_filter().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        // The list is made visible and the placeholder hidden before refresh, so
                        // the reload starts from a shown list.
                        mLlEmpty.setVisibility(View.GONE);
                        mRecyclerView.refresh();
                    }
                });
                statusPopup.showAsDropDown(mView, 0, 0);
                break;
            case R.id.ll_payment_detail_time:
                //时间
                mTvTime.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvTime.setImageResource(R.mipmap.blue_arrow);
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                FilterPopupWindow timePopup = new FilterPopupWindow(activity, timeNames);
                timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCover.setBackgroundColor(Color.TRANSPARENT);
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
                            mTvTime.setText(condition.getInvest_repay_time().get(position).getName());
                        }
                        timeCode = condition.getInvest_repay_time().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        mLlEmpty.setVisibility(View.GONE);
                        mRecyclerView.refresh();
                    }
                });
                // Offsets the time popup by half the display width so it opens from the middle of
                // the anchor row; for example, 540 px on a 1080 px wide screen.
                int xOff = activity.getWindowManager().getDefaultDisplay().getWidth() / 2;
                timePopup.showAsDropDown(mView, xOff, 0);
                break;
        }
    }
}
