/*
 * Handles two password-reset steps. requestSmsCode asks ApiManager.getSmsCode for a code with the
 * fixed "getpwd" value, and resetPassword submits the mobile, the new password twice and that SMS
 * code. The class holds no state linking the steps, so the caller must keep the mobile and the
 * received code and pass them to resetPassword. Both subscribers succeed only at code 200 and
 * otherwise fail with the bean's getMsg() text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.SmsVerifyApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.api.ApiManager;

public class PasswordSmsApiImpl implements SmsVerifyApi {

    @Override
    public void requestSmsCode(String mobile, String code, final ResultCallback<SmsCodeBean> callback) {
        // Same getSmsCode call as registration, but with "getpwd" as the fixed value and code as
        // the last argument.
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
                // Unlike resetPassword, success here yields a SmsCodeBean rather than a bare
                // BaseBean.
                handleResult((SmsCodeBean) o);
            }

            public void handleResult(SmsCodeBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, mobile, "getpwd", code);
    }

    /**
     * newPassword and newPasswordConfirm are not compared here; both are sent as given.
     */
    @Override
    public void resetPassword(String mobile, String newPassword, String newPasswordConfirm, String smsCode, final ResultCallback<BaseBean> callback) {
        // Four String arguments go to ApiManager.resetPassword in this order; a swapped pair would
        // still compile.
        ApiManager.resetPassword(new ApiManager.ApiSubscriber() {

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
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, mobile, newPassword, newPasswordConfirm, smsCode);
    }
    
}
