package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.PasswordApiImpl;
import com.evtafen.api2.ActionApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.callback.GenericCallback;

/**
 * Feedback goes through ActionApi, backed by PasswordApiImpl.
 */
public class BindPresenter {
    private Context context;
    private GenericCallback view;
    private ActionApi service;

    public BindPresenter(Context context, GenericCallback view) {
        this.context = context;
        this.view = view;
        this.service = new PasswordApiImpl();
    }

    /**
     * user and content go to submitFeedback unchanged and in that order. Results land
     * in showSubmitResult or showError.
     */
    public void submitFeedback(String user, String content) {
        service.submitFeedback(user, content, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.showSubmitResult(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
