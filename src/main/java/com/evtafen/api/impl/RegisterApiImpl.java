/*
 * Covers registration in two calls. requestSmsCode asks ApiManager.getSmsCode for a code with the
 * fixed "register" value, and register submits the device, mobile, passwords, that SMS code and
 * the remaining sign-up fields. Nothing is kept between the calls, so the caller carries the SMS
 * code from the first to the second. Both methods take the callback as their first parameter, and
 * both succeed only when the returned bean's code is 200.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.SmsFormApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.api.ApiManager;

public class RegisterApiImpl implements SmsFormApi {

    @Override
    public void requestSmsCode(final ResultCallback<SmsCodeBean> callback, String mobile, String code) {
        // The fixed "register" value sits between mobile and code; PasswordSmsApiImpl
        // makes the same getSmsCode call with "getpwd" in that slot.
        ApiManager.getSmsCode(new ApiManager.ApiSubscriber() {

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

            public void handleResult(SmsCodeBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, mobile, "register", code);
    }

    /**
     * Arguments follow the subscriber in declaration order; all but agree are Strings, so swapping
     * two still compiles.
     */
    @Override
    public void register(final ResultCallback<BaseBean> callback, String device, String mobile, String password, String passwordConfirm, String smsCode, int agree,
                                  String inviter, String regSource, String appMarket) {
        // agree is an int forwarded unchanged; password and passwordConfirm are not compared here.
        ApiManager.register(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // Success returns only a BaseBean, so onSuccess carries nothing beyond code and
                // message.
                handleResult((BaseBean) o);
            }

            public void handleResult(BaseBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, device, mobile, password, passwordConfirm, smsCode, agree, inviter, regSource, appMarket);
    }

}
