/*
 * Adapts two ApiManager Rx requests, requesting an SMS code and resetting the password with it, to
 * ResultCallback. Each uses a one-off raw Subscriber that casts the emitted item to the expected
 * bean. Code 200 leads to onSuccess, and any other code leads to onFailure with the bean's msg.
 * Stream errors reach onFailure as the throwable's toString.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.SmsActionApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

public class SmsApiImpl implements SmsActionApi {
    @Override
    public void getSmsCode(final ResultCallback<SmsCodeBean> callback) {
        // The fixed argument "getpwd" is sent with every request, and callers cannot choose
        // another value.
        ApiManager.requestUserSmsCode(new Subscriber() {
            public void handleResult(SmsCodeBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((SmsCodeBean) o);
            }
        }, "getpwd");
    }

    @Override
    public void resetUserPassword(String newPassword, String newPasswordConfirm, String smsCode, final ResultCallback<BaseBean> callback) {
        // newPassword, newPasswordConfirm and smsCode are forwarded in that order without
        // comparing the two passwords. The server's code decides whether the reset counts as
        // success.
        ApiManager.resetUserPassword(new Subscriber() {
            public void handleResult(BaseBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((BaseBean) o);
            }
        }, newPassword, newPasswordConfirm, smsCode);
    }
}
