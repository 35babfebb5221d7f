/*
 * Shows reward records in a paged pull-to-refresh list that can be filtered by reward type and by
 * time. Startup first fetches the filter choices. When they arrive, showConditions() fills
 * index-to-name maps for the two popups and triggers a refresh, which loads page 1 with the
 * current type and time codes. Picking a popup entry stores that entry's code and refreshes again,
 * while load-more advances the shared page counter until it passes the last page the server
 * reported. Results and failures come back through the RewardRecordCallback methods, which use the
 * page counter to decide whether to replace or append rows and which spinner to stop.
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
import com.evtafen.bean.RewardRecordConditionBean;
import com.evtafen.bean.RewardRecordListBean;
import com.evtafen.presenter.RewardRecordPresenter;
import com.evtafen.util.ToastUtils;
import com.evtafen.callback.RewardRecordCallback;
import com.evtafen.ui.adapter.RewardRecordAdapter;
import com.evtafen.ui.widget.popup.FilterPopupWindow;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;

public class RewardRecordActivity extends BaseActivity implements RewardRecordCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.refresh_view_reward_record)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.view_reward_record_cover)
    View mCover;//弹框覆盖层
    @BindView(R.id.tv_reward_record_type)
    TextView mTvType;
    @BindView(R.id.tv_reward_record_time)
    TextView mTvTime;
    @BindView(R.id.iv_reward_record_type)
    ImageView mIvType;
    @BindView(R.id.iv_reward_record_time)
    ImageView mIvTime;
    @BindView(R.id.view_reward_record)
    View mView;//popwindow显示在其下方

    private RewardRecordPresenter presenter;
    /**
     * Shared by onRefresh, onLoadMore, showRewardRecordList and showMessage; a value of 1 always
     * means the list is being replaced.
     */
    private int page = 1;//列表初始页码
    /**
     * Taken from each list response; it stays 0 until the first response arrives.
     */
    private int lastPage;//列表最大页码
    private RewardRecordAdapter adapter;

    /**
     * Keys are positions in the server's lists, so position i in a popup maps back to
     * getReward_status().get(i) or getReward_time().get(i).
     */
    private HashMap<Integer, String> typeMap = new HashMap<>();
    private HashMap<Integer, String> timeMap = new HashMap<>();
    /**
     * Null until showConditions() runs; the popup listeners read it when an entry is picked.
     */
    private RewardRecordConditionBean.DataBean conditionData;

    /**
     * Sent with every list request; each is replaced by the code of the entry picked in its popup.
     */
    private String typeCode = "", timeCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_record;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("奖励记录");
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new RewardRecordAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        presenter = new RewardRecordPresenter(this);
        presenter.loadRewardRecordCondition();
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Every refresh restarts from page 1, so rows loaded under an earlier filter are
                // replaced.
                page = 1;
                presenter.loadRewardRecordList(typeCode, timeCode, page);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the check. With lastPage 2, a load-more while on
                // page 2 makes it 3, which is past the end, so no request is sent and the list is
                // marked as having no more.
                page++;
                if (page > lastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadRewardRecordList(typeCode, timeCode, page);
                }
            }
        });

    }

    @Override
    protected void initListeners() {

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_back, R.id.ll_reward_record_type, R.id.ll_reward_record_time})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_reward_record_type://类型筛选
                mTvType.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvType.setImageResource(R.mipmap.blue_arrow);
                // The cover is tinted translucent black while a popup is open and set back to
                // fully transparent in onDismiss.
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                FilterPopupWindow typePopupWindow = new FilterPopupWindow(RewardRecordActivity.this, typeMap);
                typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCover.setBackgroundColor(0);
                        mTvType.setTextColor(getResources().getColor(R.color.text_sort));
                        mIvType.setImageResource(R.mipmap.black_arrow);
                    }
                });
                typePopupWindow.setFilterListener(new FilterPopupWindow.FilterListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        // Position 0 shows a fixed label from resources instead of the server's
                        // name, but its code is still taken from the server list like any other
                        // position.
                        if (position == 0) {
                            mTvType.setText(getString(R.string.payment_detail_all));
                        } else {
                            mTvType.setText(conditionData.getReward_status().get(position).getName());
                        }
                        typeCode = conditionData.getReward_status().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        mLlEmpty.setVisibility(View.GONE);
                        // refresh() leads to onRefresh(), which reloads page 1 with the new code.
                        mRecyclerView.refresh();
                    }
                });
                typePopupWindow.showAsDropDown(mView, 0, 0);
                break;
            case R.id.ll_reward_record_time://时间筛选
                mTvTime.setTextColor(getResources().getColor(R.color.mall_text_blue));
                mIvTime.setImageResource(R.mipmap.blue_arrow);
                mCover.setBackgroundColor(Color.parseColor("#40000000"));
                FilterPopupWindow timePopupWindow = new FilterPopupWindow(RewardRecordActivity.this, timeMap);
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
                            mTvTime.setText(conditionData.getReward_time().get(position).getName());
                        }
                        timeCode = conditionData.getReward_time().get(position).getCode();
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        mLlEmpty.setVisibility(View.GONE);
                        mRecyclerView.refresh();
                    }
                });
                // Offset by half the display width so the time popup drops below the right half of
                // the anchor view, while the type popup opens at the anchor's left.
                int width = getWindowManager().getDefaultDisplay().getWidth() / 2;
                timePopupWindow.showAsDropDown(mView, width, 0);
                break;
        }
    }

    @Override
    public void showConditions(RewardRecordConditionBean bean) {
        dismissLoadingDialog();
        // Starts the first list load; the maps filled below are read only when a popup is opened.
        mRecyclerView.refresh();
        conditionData = bean.getData();
        for (int i = 0; i < conditionData.getReward_status().size(); i++) {
            typeMap.put(i, conditionData.getReward_status().get(i).getName());
        }
        for (int i = 0; i < conditionData.getReward_time().size(); i++) {
            timeMap.put(i, conditionData.getReward_time().get(i).getName());
        }
    }

    @Override
    public void showRewardRecordList(RewardRecordListBean bean) {
        // lastPage is stored first so that onLoadMore() can judge the next page against it.
        lastPage = bean.getData().getLast_page();
        List<RewardRecordListBean.DataBeanX.DataBean> data = bean.getData().getData();
        // An empty page 1 clears the rows; an empty later page leaves the existing rows as they
        // are.
        if (data.size() == 0) {
            if (page == 1) {
                adapter.clearItems();
            }
        } else {
            if (page == 1) {
                adapter.setItems(data);
            } else {
                adapter.appendItems(data);
            }
        }
        // Page 1 comes from a refresh and later pages from load-more, so the page counter picks
        // which spinner to stop.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
        // The empty layout is attached once, on the first list response.
        if (mRecyclerView.getEmptyView() == null) {
            mRecyclerView.setEmptyView(mLlEmpty);
        }
    }

    @Override
    public void showError(String message) {
        // Closes the startup loading dialog, which showConditions() would otherwise close.
        dismissLoadingDialog();
        ToastUtils.showShortToast(mContext, message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(mContext, message);
        // A list page failed: the spinner ends, and the next pull asks for the same page again.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            page--;
            mRecyclerView.loadMoreComplete();
        }
    }
}
