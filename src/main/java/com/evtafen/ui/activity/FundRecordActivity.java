/*
 * Shows a paged list of fund records that can be filtered by a status condition and a time
 * condition. initData asks the presenter for the filter conditions first. When they arrive,
 * onFundConditionLoaded fills the lookup maps and triggers a pull-to-refresh, and the refresh
 * listener requests page 1 of the list with the current status and time codes. onFundListLoaded
 * then replaces or appends adapter rows depending on the shared page counter. Picking an entry in
 * either filter popup stores its code and refreshes again, so every filter change restarts at page
 * 1.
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
import com.evtafen.bean.FundConditionBean;
import com.evtafen.bean.FundListBean;
import com.evtafen.callback.FundCallback;
import com.evtafen.presenter.FundPresenter;
import com.evtafen.ui.adapter.FundRecordAdapter;
import com.evtafen.ui.widget.popup.FilterPopupWindow;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;

public class FundRecordActivity extends BaseActivity implements FundCallback {


    private static final String TAG = FundRecordActivity.class.getSimpleName();
    @BindView(R.id.iv_fund_record_state)
    ImageView mIvStatus;
    @BindView(R.id.iv_fund_record_time)
    ImageView mIvTime;
    @BindView(R.id.view_fund_record)
    View mView;
    @BindView(R.id.view_fund_record_cover)
    View mCover;
    @BindView(R.id.refresh_view_fund_record)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_fund_record_state)
    TextView mTvStatus;
    @BindView(R.id.tv_fund_record_time)
    TextView mTvTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Holds the filter lists from the last condition response. The popup selection listeners index
     * into it, so it must be set before a filter entry is chosen.
     */
    private FundConditionBean.DataBean conditionData;
    private FundRecordAdapter adapter;
    private FundPresenter presenter;
    /**
     * Page counter shared by the refresh and load-more callbacks; onFundListLoaded reads it to
     * decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Last page number reported with each list response, used to stop further load-more requests.
     */
    private int lastPage;
    /**
     * Maps each position to its name for the filter popups. Keys are indexes into the condition
     * lists, so a position the popup reports maps straight back to its entry.
     */
    private HashMap<Integer, String> statusNames = new HashMap<>();
    private HashMap<Integer, String> timeNames = new HashMap<>();
    /**
     * Maps each status code to its display name, and is handed to the adapter with every first
     * page.
     */
    private HashMap<String, String> statusNamesByCode = new HashMap<>();
    /**
     * Codes sent with every list request; they start empty and change only when a filter entry is
     * picked.
     */
    private String statusCode = "";
    private String timeCode = "";

    @Override
    public void onFundConditionLoaded(FundConditionBean bean) {
        dismissLoadingDialog();
        // Starting the refresh fires onRefresh, which resets page to 1 and requests the first list
        // page.
        mRecyclerView.refresh();
        conditionData = bean.getData();

        // Index i becomes the key in statusNames, matching the position the popup reports back on
        // selection.
        for (int i = 0; i < conditionData.getFunds_status().size(); i++) {
            FundConditionBean.DataBean.FundsStatusBean statusBean = conditionData.getFunds_status().get(i);
            statusNames.put(i, statusBean.getName());
            statusNamesByCode.put(statusBean.getCode(),statusBean.getName());
        }

        for (int i = 0; i < conditionData.getFunds_time().size(); i++) {
            timeNames.put(i, conditionData.getFunds_time().get(i).getName());
        }
    }

    @Override
    public void onFundListLoaded(FundListBean bean) {
        FundListBean.DataBeanX beanX = bean.getData();
        lastPage = beanX.getLast_page();
        List<FundListBean.DataBeanX.DataBean> data = bean.getData().getData();

        // An empty first page clears the old rows; an empty later page leaves the list as it is.
        if (data.size() == 0) {
            if (page == 1) {
                adapter.clearData();
            }
        } else {
            if (page == 1) {
                adapter.setData(data, statusNamesByCode);
            } else {
                adapter.addData(data);
            }
        }

        // Ends whichever spinner matches the request: page 1 only comes from onRefresh, and later
        // pages only from onLoadMore.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }

        // The empty view is attached on the first list response and kept for later ones.
        if (mRecyclerView.getEmptyView()==null){
            mRecyclerView.setEmptyView(mLlEmpty);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_fund_record_all, R.id.ll_fund_record_time})
    void click(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_back:
                finish();
                break;
            //全部
            case R.id.ll_fund_record_all:
                // Highlights the status tab and dims the content behind the popup with a
                // semi-transparent black cover; the dismiss listener undoes all three changes.
                mTvStatus.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvStatus.setImageResource(R.mipmap.blue_arrow);
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                FilterPopupWindow statusPopupWindow = new FilterPopupWindow(this, statusNames);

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
                        // Position 0 shows the fixed "all" label instead of the server name, but
                        // its code is still read from entry 0 like any other position.
                        if (position == 0) {
                            mTvStatus.setText(getString(R.string.payment_detail_all));
                        } else {
                            mTvStatus.setText(conditionData.getFunds_status().get(position).getName());
                        }
                        statusCode = conditionData.getFunds_status().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        // Hides the empty view and shows the list before refreshing, so the
                        // filtered results replace any earlier empty state.
                        mLlEmpty.setVisibility(View.GONE);
                        // The refresh goes through onRefresh, so the new status code is sent with
                        // page reset to 1.
                        mRecyclerView.refresh();
                    }
                });

                statusPopupWindow.showAsDropDown(mView,0,0);
                break;
            //时间
            case R.id.ll_fund_record_time:
                // Follows the same flow as the status filter, but uses timeNames, the time
                // condition list and timeCode.
                mTvTime.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvTime.setImageResource(R.mipmap.blue_arrow);
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                FilterPopupWindow timePopupWindow = new FilterPopupWindow(this, timeNames);

                timePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCover.setBackgroundColor(0);
                        mTvTime.setTextColor(getResources().getColor(R.color.text_sort));
                        mIvTime.setImageResource(R.mipmap.black_arrow);
                    }
                });

                timePopupWindow.setFilterListener(new FilterPopupWindow.FilterListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        if (position == 0) {
                            mTvTime.setText(getString(R.string.payment_detail_time));
                        } else {
                            mTvTime.setText(conditionData.getFunds_time().get(position).getName());
                        }
                        timeCode = conditionData.getFunds_time().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        mLlEmpty.setVisibility(View.GONE);
                        mRecyclerView.refresh();
                    }
                });


                // Offsetting by half the screen width drops the time popup under the right half of
                // the screen, e.g. x = 540 on a display 1080 pixels wide.
                int width = getWindowManager().getDefaultDisplay().getWidth();
                timePopupWindow.showAsDropDown(mView, width / 2, 0);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_record;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("资金记录");
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new FundRecordAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The loading dialog stays up until onFundConditionLoaded dismisses it.
        showLoadingDialog();
        presenter = new FundPresenter(this,this);
        presenter.loadFundCondition();

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Every refresh restarts at page 1 with whatever filter codes are current.
                page = 1;
                presenter.loadFundList(statusCode,timeCode,page);
            }

            @Override
            public void onLoadMore() {
                // Example with lastPage 3: successive load-more calls request pages 2 and 3. The
                // next call makes page 4, which exceeds lastPage, so no request is sent and the
                // list is marked as having no more.
                page++;
                if (page>lastPage){
                    if (mRecyclerView!=null){
                        mRecyclerView.setNoMore(true);
                    }
                }else {
                    presenter.loadFundList(statusCode,timeCode,page);
                }
            }
        });
    }

    @Override
    protected void initListeners() {

    }
}
