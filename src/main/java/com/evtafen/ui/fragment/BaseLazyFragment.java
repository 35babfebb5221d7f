/*
 * Gives fragments a load hook that fires on several lifecycle events. onCreateView captures the
 * activity and runs initArgs before the subclass builds its view, and onViewCreated runs initView
 * and then loadData. loadData runs again whenever the fragment is unhidden, or gets a true visible
 * hint after its view exists, so subclasses must tolerate repeated calls. It also owns a reusable
 * loading dialog and reports resume and pause to PageTrackUtil.
 */
package com.evtafen.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.analytics.agent.PageTrackUtil;
import com.evtafen.R;
import com.evtafen.util.DialogUtils;

/**
 * des:fragment的懒加载
 */
public abstract class BaseLazyFragment extends Fragment {
    /**
     * Set in onCreateView and never cleared, so after the first view creation every true visible
     * hint loads.
     */
    private boolean isViewCreated;              //界面是否已创建完成
    private boolean isVisibleToUser;            //是否对用户可见
    protected FragmentActivity activity;
    private Dialog loadingDialog;


    /**
     * 加载数据
     */
    private void lazyLoad() {

        // Both flags are required: a visible hint that arrives before onCreateView only records
        // visibility, and onViewCreated performs the first load in that case.
        if (isViewCreated && isVisibleToUser) {
            loadData();
        }
    }

    /**
     * 数据懒加载
     */
    protected abstract void loadData();

    protected abstract void initView();

    protected abstract void initArgs();

    /**
     * 显示loading
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            View view = View.inflate(activity, R.layout.dialog_loading, null);
            loadingDialog = DialogUtils.createFullScreenDialog(activity, view, null);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭loading
     */
    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        isViewCreated = true;
        // initArgs runs before createView so values read from arguments are ready while the view
        // is built.
        initArgs();
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reads isHidden() after super instead of the parameter. Every switch back to shown
        // reloads.
        if (!isHidden()) {
            loadData();
        }
    }

    public void onHidden() {

    }

    public boolean isInitialized() {
        return isAdded();
    }

    /**
     * 创建 View 视图
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super and mirrored into isVisibleToUser; a false hint only
        // records it and triggers nothing.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            lazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        PageTrackUtil.onResume(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTrackUtil.onPause(activity);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        hideLoading();
        // Dropped so the next showLoading builds a new dialog on the activity current at that
        // time.
        loadingDialog = null;
    }

}
