/*
 * Takes the old password and the new password pair from a view and reports the outcome to a
 * BaseResultCallback through its generic onSuccess and onError methods.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.ResetPasswordApiImpl;
import com.evtafen.api2.PostActionApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.callback.BaseResultCallback;

/**
 * Sends a password change through PostActionApi, backed by ResetPasswordApiImpl.
 */
public class ProfilePresenter {
    private Context context;
    /**
     * BaseResultCallback is a general result interface, so onSuccess does not say which action
     * succeeded. This presenter sends it only password-change results.
     */
    private BaseResultCallback view;
    private PostActionApi service;

    public ProfilePresenter(Context context, BaseResultCallback view) {
        this.context = context;
        this.view = view;
        this.service = new ResetPasswordApiImpl();
    }

    /**
     * oldPassword, newPassword and newPasswordConfirm go to changePassword unchanged and in this order.
     */
    public void modifyPassword(String oldPassword, String newPassword, String newPasswordConfirm) {
        // The presenter does not compare newPassword with newPasswordConfirm, and both are sent as
        // given.
        service.changePassword(oldPassword, newPassword, newPasswordConfirm, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onError(error);
            }
        });
    }
}
