/*
 * Sends a real name and id card to RealNameApiImpl for binding, then reports back to the view. On
 * success, onBindSuccess receives the RealNameBean; on failure, onBindFailed receives the error
 * string.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RealNameApiImpl;
import com.evtafen.api2.RealNameApi;
import com.evtafen.bean.RealNameBean;
import com.evtafen.view.RealNameView;

/**
 * Binds the user's real name and id card (api/user/realNameBind).
 */
public class SecurityCertificatePresenter {
    private Context context;
    private RealNameView view;
    private RealNameApi service;

    public SecurityCertificatePresenter(Context context, RealNameView view) {
        this.context = context;
        this.view = view;
        // Built here instead of injected, so each presenter owns its own RealNameApiImpl.
        this.service = new RealNameApiImpl();
    }

    /**
     * idConfirm is not sent: the screen has already checked that it equals idCard.
     */
    public void bindAccount(String realName, String idCard, String idConfirm) {
        // Neither value is checked here for null or emptiness before it is sent.
        service.bindRealName(realName, idCard, new ResultCallback<RealNameBean>() {
            @Override
            public void onSuccess(RealNameBean result) {
                view.onBindSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onBindFailed(error);
            }
        });
    }
}
