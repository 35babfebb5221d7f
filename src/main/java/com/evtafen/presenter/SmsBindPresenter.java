/*
 * Supports a password reset verified by SMS. sendSmsCode asks SmsVerifyApi for a code for a mobile
 * number, and resetPassword then submits that number with the new password pair and the code. The
 * presenter does not enforce this order or hold the code between the calls, so the view must
 * collect the SMS code and pass it back. A failed code request goes to showError, while a failed
 * reset goes to showMessage.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.PasswordSmsApiImpl;
import com.evtafen.api2.SmsVerifyApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.callback.SmsVerifyCallback;

public class SmsBindPresenter {
    private Context context;
    private SmsVerifyCallback view;
    private SmsVerifyApi service;

    public SmsBindPresenter(Context context, SmsVerifyCallback view) {
        this.context = context;
        this.view = view;
        // PasswordSmsApiImpl backs both operations through the single SmsVerifyApi field.
        this.service = new PasswordSmsApiImpl();
    }

    /**
     * mobile and code are passed to requestSmsCode as given, ahead of the callback.
     */
    public void sendSmsCode(String mobile, String code) {
        service.requestSmsCode(mobile, code, new ResultCallback<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                view.showSmsCode(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * The four strings go to resetPassword in this order. Because all of them are strings, a
     * swapped pair would still compile.
     */
    public void resetPassword(String mobile, String newPassword, String newPasswordConfirm, String smsCode) {
        service.resetPassword(mobile, newPassword, newPasswordConfirm, smsCode,
                new ResultCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // A successful reset delivers the BaseBean to showResult, which is
                        // separate from showSmsCode, so the view can tell the two steps apart.
                        view.showResult(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }
}
