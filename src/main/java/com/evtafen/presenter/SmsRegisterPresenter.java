/*
 * Runs registration by SMS through SmsFormApi. sendSmsCode requests a code for mobile, and
 * registerByPlatform then submits the registration form with that code. Code results and errors go
 * to showSmsCodeResult and showError. Registration success goes to onRegisterSuccess and its
 * failure text to showMessage. The two calls share no state, so the view carries the SMS code from
 * one to the other.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RegisterApiImpl;
import com.evtafen.api2.SmsFormApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.callback.SmsCodeCallback;

public class SmsRegisterPresenter {
    private SmsCodeCallback view;
    private SmsFormApi service;

    public SmsRegisterPresenter(SmsCodeCallback view) {
        this.view = view;
        // RegisterApiImpl is created once and serves both the code request and the registration.
        this.service = new RegisterApiImpl();
    }

    /**
     * mobile and code follow the callback in this order.
     */
    public void sendSmsCode(String mobile, String code) {
        service.requestSmsCode(new ResultCallback<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                view.showSmsCodeResult(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        }, mobile, code);
    }

    /**
     * The platform string "android" is always sent ahead of the form fields. The rest follow in
     * parameter order, with agree passed as an int.
     */
    public void registerByPlatform(String mobile, String password, String passwordConfirm,
                                   String smsCode, int agree, String inviter,
                                   String regSource, String appMarket) {
        // Eight caller values follow the platform string. Seven of them are strings, so matching
        // register's parameter order is the only thing that keeps a swap from going unnoticed.
        service.register(new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onRegisterSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.showMessage(error);
            }
        }, "android", mobile, password, passwordConfirm, smsCode,
           agree, inviter, regSource, appMarket);
    }
}
