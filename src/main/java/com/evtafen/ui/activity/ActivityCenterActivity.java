/*
 * Lists activities in a RecyclerView. initData shows a loading dialog and asks
 * ActivityCenterPresenter to load. The presenter answers through the ActivityCenterCallback
 * methods, which hide the dialog and then either fill the adapter or show the error as a toast.
 * The right-hand text in the title bar opens the reward record screen.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.ActivityCenterBean;
import com.evtafen.callback.ActivityCenterCallback;
import com.evtafen.presenter.ActivityCenterPresenter;
import com.evtafen.ui.adapter.ActivityCenterAdapter;
import com.evtafen.util.ToastUtils;

public class ActivityCenterActivity extends BaseActivity implements ActivityCenterCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_activity)
    RecyclerView mRecyclerView;
    private ActivityCenterAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_center;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("活动中心");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("奖励记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // showActivityCenter writes into this adapter, so it must exist before the presenter
        // answers.
        adapter = new ActivityCenterAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // The activity passes itself as the callback; the presenter is kept only in this local
        // variable.
        ActivityCenterPresenter presenter = new ActivityCenterPresenter(this);
        presenter.loadActivities();
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.ll_back, R.id.tv_right})
    void click(View view){
        switch (view.getId()){
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(mContext,RewardRecordActivity.class));
                break;
        }
    }

    @Override
    public void showActivityCenter(ActivityCenterBean bean) {
        // Both callbacks dismiss the dialog shown in initData, so it closes on either outcome.
        dismissLoadingDialog();
        // The bean must be non-null, because getData is called on it directly.
        adapter.setItems(bean.getData());
    }

    @Override
    public void showError(String error) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(mContext,error);
    }
}
