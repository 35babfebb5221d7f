/*
 * Base for the app's screens. onCreate sets the layout from getLayoutId, registers the activity in
 * ActivityStack, binds ButterKnife views and then calls initViews, initData and initListeners in
 * that order, so subclasses can use bound views in all three hooks. It also owns a loading dialog
 * that is built on first use, and it reports page start and end to PageTrackUtil on resume and
 * pause.
 */
package com.evtafen.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.activity.CommonActivity;
import com.evtafen.R;
import com.evtafen.util.ActivityStack;
import com.evtafen.util.DialogUtils;
import com.tracking.page.PageTrackUtil;

public abstract class BaseActivity extends CommonActivity {
    /**
     * The activity itself, assigned in onCreate before the init hooks run; it is null before then.
     */
    protected Context mContext;
    private Unbinder unbinder;

    // 返回页面布局的id
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    private Dialog loadingDialog;

    /**
     * Builds the dialog on the first call and reuses it afterwards; a call while it is already
     * showing does nothing. It needs mContext, so call it only after onCreate has started.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            View view = View.inflate(mContext, R.layout.dialog_loading, null);
            loadingDialog = DialogUtils.createFullScreenDialog(mContext, view, null);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        } else if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(getLayoutId());
        mContext = this;
        ActivityStack.addActivity(this);
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        // Unbinding nulls the bound fields, so callbacks that run after this must check them for
        // null.
        unbinder.unbind();
        // Dismissed here so the dialog window does not outlive the activity, then the reference is
        // dropped.
        dismissLoadingDialog();
        loadingDialog = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTrackUtil.onPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTrackUtil.onPageStart(this);
    }
}
