/*
 * Gives fragments a visibility-driven lifecycle on top of the support Fragment: setUserVisibleHint
 * and onActivityCreated both feed lazyLoad, which runs loadData only once both have happened.
 * Later visibility changes and resume/pause are turned into the onVisible, onFirstInvisible and
 * onInvisible callbacks. It also owns one reusable full-screen loading dialog and reports resume
 * and pause to PageTrackUtil. All first-call flags are restored in onDestroy, so a kept instance
 * starts over when it is attached again.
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
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.util.DialogUtils;

public abstract class BaseFragment extends Fragment {

    protected FragmentActivity activity;
    private Dialog loadingDialog;

    /**
     * Lets the first onResume pass silently, because first visibility is handled by
     * setUserVisibleHint and lazyLoad; every later resume reports onVisible when the hint is true.
     */
    private boolean skipNextResume = true;//第一次 onResume 时跳过

    /**
     * 首次调用只做标记，之后调用时加载数据
     */
    public synchronized void lazyLoad() {
        if (hasLoaded) {
            loadData();
        } else {
            hasLoaded = true;
        }
    }

    private boolean hasLoaded;
    private boolean isFirstVisible = true;
    private boolean isFirstHidden = true;

    public abstract void loadData();

    public abstract void onVisible();

    public abstract void onFirstInvisible();

    public abstract void onInvisible();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        return createView(inflater, container, savedInstanceState);
    }

    public void onLoanInfoReceived(LoanInfoBean.DataBean data) {
    }

    /**
     * 显示loading
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            final View view = View.inflate(activity, R.layout.dialog_loading, null);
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

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first false hint goes to onFirstInvisible and the first true hint goes to lazyLoad;
        // every later change goes to onInvisible or onVisible.
        if (!isVisibleToUser) {
            if (isFirstHidden) {
                isFirstHidden = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }
        } else {
            if (isFirstVisible) {
                isFirstVisible = false;
                lazyLoad();
            } else {
                onVisible();
            }

        }
    }

    public void initList(int loanId) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The skipped first resume also skips PageTrackUtil.onResume, while onPause reports on
        // every pause.
        if (skipNextResume) {
            skipNextResume = false;
        } else {
            if (getUserVisibleHint()) {
                onVisible();
            }
            PageTrackUtil.onResume(activity);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onInvisible();
        }
        PageTrackUtil.onPause(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset to first-call state so an instance kept in FragmentFactory's maps and attached
        // again repeats the lazy-load gate and the first-resume skip. The dialog reference is
        // dropped because it was built on the old activity.
        hasLoaded = false;
        isFirstVisible = true;
        isFirstHidden = true;
        skipNextResume = true;
        hideLoading();
        loadingDialog = null;
    }
}
