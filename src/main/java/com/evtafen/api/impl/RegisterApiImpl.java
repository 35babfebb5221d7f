package com.evtafen.api.impl;

import com.evtafen.api2.SmsFormApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.api.ApiManager;

/**
 * Implements SmsFormApi for registration: requests an SMS code, then submits the form.
 */
public class RegisterApiImpl implements SmsFormApi {

    @Override
    public void requestSmsCode(final ResultCallback<SmsCodeBean> callback, String phoneNumber, String isShowPic) {
        // The fixed "register" value sits between phoneNumber and isShowPic; PasswordSmsApiImpl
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
        }, phoneNumber, "register", isShowPic);
    }

    /**
     * Arguments follow the subscriber in declaration order; all but step are Strings, so swapping
     * two still compiles.
     */
    @Override
    public void submitInfo(final ResultCallback<BaseBean> callback, String captcha, String name, String cardNo, String address, String password, int step,
                                  String smsToken, String verifyToken, String invitationCode) {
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
                handleResult((BaseBean) o);
            }

            public void handleResult(BaseBean bean) {
                // Code 200 alone is success.
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, captcha, name, cardNo, address, password, step, smsToken, verifyToken, invitationCode);
    }

}
