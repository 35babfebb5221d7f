package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RegisterApiImpl;
import com.evtafen.api2.SmsFormApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.callback.SmsCodeCallback;

/**
 * Handles requesting an SMS code and submitting the registration form. Both service calls take the
 * callback as their first argument.
 */
public class SmsRegisterPresenter {
    private SmsCodeCallback view;
    private SmsFormApi service;

    public SmsRegisterPresenter(SmsCodeCallback view) {
        this.view = view;
        this.service = new RegisterApiImpl();
    }

    /**
     * mobile and token follow the callback in this order.
     */
    public void sendSmsCode(String mobile, String token) {
        service.requestSmsCode(new ResultCallback<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                view.onSmsCodeSent(result);
            }

            @Override
            public void onFailure(String error) {
                view.onSmsCodeError(error);
            }
        }, mobile, token);
    }

    /**
     * The platform string "android" is always sent ahead of the form fields. The rest follow in
     * parameter order, with isFinanceEmployee passed as an int.
     */
    public void registerByPlatform(String password, String passwordConfirm, String sendVerifyCode,
                                   int isFinanceEmployee, String token, String mobile,
                                   String countryCode, String invitePhone) {
        service.submitInfo(new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onRegisterSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onRegisterError(error);
            }
        }, "android", password, passwordConfirm, sendVerifyCode,
           isFinanceEmployee, token, mobile, countryCode, invitePhone);
    }
}
