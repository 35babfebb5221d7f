/*
 * Shows the user's investment records as a paged, pull-to-refresh list that can be filtered by
 * status and by time. On startup the presenter is asked for the filter options. When they arrive,
 * showInvestConditions fills the popup maps and starts the first refresh. Each refresh or
 * load-more sends statusCode, timeCode and page to the presenter, and the reply lands in
 * showInvestList. The shared page counter tells showInvestList whether to replace or append rows
 * and which loading indicator to close, so page must not change between a request and its reply.
 * Picking a filter option stores its code and refreshes from page 1.
 */
package com.evtafen.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;
import com.evtafen.callback.InvestCallback;
import com.evtafen.presenter.InvestPresenter;
import com.evtafen.ui.adapter.MyInvestmentAdapter;
import com.evtafen.ui.widget.popup.FilterPopupWindow;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * description：我的投资记录
 */
public class MyInvestmentActivity extends BaseActivity implements InvestCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_investment_status)
    TextView mTvStatus;
    @BindView(R.id.iv_investment_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_investment_time)
    TextView mTvTime;
    @BindView(R.id.iv_investment_time)
    ImageView mIvTime;
    @BindView(R.id.view_investment)
    View mView;
    @BindView(R.id.refresh_view_investment)
    XRecyclerView mRecyclerView;
    @BindView(R.id.view_investment_cover)
    View mCover;
    @BindView(R.id.ll_investment_empty)
    LinearLayout mLlEmpty;

    /**
     * Created in initData with this activity as the callback, so its results come back through
     * showInvestConditions and showInvestList.
     */
    private InvestPresenter presenter;
    private MyInvestmentAdapter adapter;

    /**
     * Highest page number from the latest list reply. It stays 0 until the first reply, so a
     * load-more before then finds page above it and sets no-more.
     */
    private int lastPage;
    /**
     * Filter options from the server. This is null until showInvestConditions runs, and both
     * filter listeners index into it.
     */
    private InvestConditionBean.DataBean condition;
    /**
     * Maps popup row index to status name. Keys equal positions in condition's invest_status list,
     * so a picked position can be looked up there directly.
     */
    private HashMap<Integer, String> statusMap = new HashMap<>();
    /**
     * Maps status code to display name. It is handed to the adapter with every first page.
     */
    private HashMap<String, String> statusNames = new HashMap<>();
    private HashMap<Integer, String> timeMap = new HashMap<>();

    /**
     * Both codes stay empty until a filter is picked, so the first loads send "" for each.
     */
    private String statusCode = "";
    private String timeCode = "";
    /**
     * 1-based number of the page most recently requested. showInvestList reads it to interpret
     * each reply.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_investment;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("我的投资");

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new MyInvestmentAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Dismissed in showInvestConditions once the options have arrived.
        showLoadingDialog();

        presenter = new InvestPresenter(this, this);
        presenter.loadInvestCondition();

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1, so showInvestList replaces rows
                // instead of appending them.
                page = 1;
                presenter.loadInvestList(statusCode, timeCode, page);
            }

            @Override
            public void onLoadMore() {
                // Increments first, then compares. With lastPage 3 and page 3, load-more makes
                // page 4, which exceeds 3, so no request is sent and the list is marked as having
                // no more. page stays at 4 until the next refresh resets it.
                page ++;
                if (page > lastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadInvestList(statusCode, timeCode, page);
                }
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.ll_back, R.id.ll_investment_all, R.id.ll_investment_time})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_investment_all:
                mTvStatus.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvStatus.setImageResource(R.mipmap.blue_arrow);
                // Tints the cover translucent dark while the popup is open; the dismiss listener
                // resets it to transparent and restores the header colors.
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                final FilterPopupWindow statusPopupWindow = new FilterPopupWindow(this, statusMap);
                statusPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCover.setBackgroundColor(0);
                        mTvStatus.setTextColor(getResources().getColor(R.color.text_sort));
                        mIvStatus.setImageResource(R.mipmap.black_arrow);
                    }
                });
                statusPopupWindow.setFilterListener(new FilterPopupWindow.FilterListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        // Row 0 shows the fixed local label rather than the server name, but its
                        // code is still read from index 0 below.
                        if (position == 0) {
                            mTvStatus.setText(getString(R.string.payment_detail_all));
                        } else {
                            mTvStatus.setText(condition.getInvest_status().get(position).getName());
                        }
                        // The code must be stored before refresh, because refresh reaches
                        // onRefresh, which reads statusCode.
                        statusCode = condition.getInvest_status().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        // Hides any placeholder left from an earlier empty result so the refreshed
                        // list can be seen.
                        mLlEmpty.setVisibility(View.GONE);
                        mRecyclerView.refresh();
                    }
                });
                statusPopupWindow.showAsDropDown(mView, 0, 0);
                break;
            case R.id.ll_investment_time:
                mTvTime.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvTime.setImageResource(R.mipmap.blue_arrow);
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                final FilterPopupWindow popupWindow = new FilterPopupWindow(this, timeMap);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCover.setBackgroundColor(0);
                        mTvTime.setTextColor(getResources().getColor(R.color.text_sort));
                        mIvTime.setImageResource(R.mipmap.black_arrow);
                    }
                });
                popupWindow.setFilterListener(new FilterPopupWindow.FilterListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        if (position == 0) {
                            mTvTime.setText(getString(R.string.payment_detail_time));
                        } else {
                            mTvTime.setText(condition.getInvest_time().get(position).getName());
                        }
                        timeCode = condition.getInvest_time().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        mLlEmpty.setVisibility(View.GONE);
                        mRecyclerView.refresh();
                    }
                });
                // Half the display width in pixels, so the time popup drops from the middle of the
                // anchor; a 1080 px wide screen gives an offset of 540.
                int xOffset = getWindowManager().getDefaultDisplay().getWidth() / 2;
                popupWindow.showAsDropDown(mView, xOffset, 0);
                break;
        }
    }

    @Override
    public void showInvestConditions(InvestConditionBean bean) {
        dismissLoadingDialog();

        // Starts the first list load through onRefresh with page 1 and empty codes. The filter
        // maps are filled after this call, in the same method.
        mRecyclerView.refresh();

        condition = bean.getData();
        // Key i is the list index, so popup position i maps back to
        // condition.getInvest_status().get(i).
        for (int i = 0; i < condition.getInvest_status().size(); i++) {
            InvestConditionBean.DataBean.InvestStatusBean investStatusBean = condition.getInvest_status().get(i);
            statusMap.put(i, investStatusBean.getName());
            statusNames.put(investStatusBean.getCode(), investStatusBean.getName());
        }
        for (int i = 0; i < condition.getInvest_time().size(); i++) {
            timeMap.put(i, condition.getInvest_time().get(i).getName());
        }
    }

    @Override
    public void showInvestList(InvestListBean bean) {
        // Refreshed on every reply, so the load-more limit follows the newest response.
        lastPage = bean.getData().getLast_page();
        List<InvestListBean.DataBeanX.DataBean> dataBeans = bean.getData().getData();

        // On an empty page 1 the old rows are cleared; an empty later page changes nothing.
        if (dataBeans.size() == 0) {
            if (page == 1) {
                adapter.clear();
            }
        } else {
            if (page == 1) {
                // Only page 1 replaces the rows and passes statusNames; later pages append to what
                // is there.
                adapter.setInvestments(dataBeans, statusNames);
            } else {
                adapter.addInvestments(dataBeans);
            }
        }

        // Closes whichever indicator started the request, decided by the same page value.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }

        // The empty view is attached once, on the first reply, and later replies keep it.
        if (mRecyclerView.getEmptyView() == null) {
            mRecyclerView.setEmptyView(mLlEmpty);
        }
    }
}
