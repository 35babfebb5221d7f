/*
 * Pairs an SMS code request with a password reset through SmsActionApi. sendSmsCode asks for a
 * code without any argument, and modifyPassword sends the new password, its confirmation and the
 * code. Code results go to onSmsSent and onSmsError, and reset results go to the generic onSuccess
 * and onError of the same SmsVerifyBaseCallback.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.SmsApiImpl;
import com.evtafen.api2.SmsActionApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.callback.SmsVerifyBaseCallback;

public class SmsVerifyPresenter {
    private Context context;
    private SmsVerifyBaseCallback view;
    private SmsActionApi service;

    public SmsVerifyPresenter(Context context, SmsVerifyBaseCallback view) {
        this.context = context;
        this.view = view;
        this.service = new SmsApiImpl();
    }

    /**
     * No mobile number is passed, so the service decides which number receives the code.
     */
    public void sendSmsCode() {
        service.getSmsCode(new ResultCallback<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                view.onSmsSent(result);
            }

            @Override
            public void onFailure(String error) {
                view.onSmsError(error);
            }
        });
    }

    /**
     * newPassword, newPasswordConfirm and smsCode are forwarded as strings in this order. smsCode is
     * not checked here.
     */
    public void modifyPassword(String newPassword, String newPasswordConfirm, String smsCode) {
        service.resetUserPassword(newPassword, newPasswordConfirm, smsCode, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // The BaseBean from the reset goes to the generic onSuccess unchanged.
                view.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onError(error);
            }
        });
    }
}
