/*
 * Wraps four registration-related requests so each result reaches a ResultCallback: an image
 * fetch, an SMS code send, the registration itself and a description fetch. Every method builds an
 * anonymous subscriber that casts the emitted object and calls onSuccess when the code is 200.
 * Otherwise it calls onFailure with the bean's message, and stream errors become onFailure with
 * the throwable's toString text. The class keeps no state and enforces no order between these
 * calls, so any sequence a flow needs is up to the caller.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.AuthApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.bean.SmsCodeBean;

public class RegisterServiceImpl implements AuthApi {

    /**
     * Backed by ApiManager.getRegisterImage.
     */
    @Override
    public void getCaptcha(final ResultCallback<ImageBean> resultCallback) {
        ApiManager.getRegisterImage(new Subscriber() {
            public void onResult(ImageBean result) {
                // An image bean with a non-200 code is reported only by its message.
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((ImageBean) o);
            }
        });
    }

    /**
     * Always sends the fixed literal "register" between mobile and code, so callers cannot
     * choose that value.
     */
    @Override
    public void sendSmsCode(String mobile, String code, final ResultCallback<SmsCodeBean> resultCallback) {
        ApiManager.getSmsCode(new Subscriber() {
            public void onResult(SmsCodeBean result) {
                // A non-200 code reports the send as failed with getMsg(), and the SmsCodeBean is
                // not passed on.
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((SmsCodeBean) o);
            }
        }, mobile, "register", code);
    }

    /**
     * All nine inputs go to ApiManager.register in declaration order. Most are Strings,
     * so swapping two of them, for example mobile and password, compiles silently but changes the
     * request.
     */
    @Override
    public void register(String device, String mobile, String password, String passwordConfirm, String smsCode, int agree, String inviter, String regSource, String appMarket, final ResultCallback<BaseBean> resultCallback) {
        // agree is the only int among the inputs, and it is forwarded as given, with no range
        // check.
        ApiManager.register(new Subscriber() {
            public void onResult(BaseBean result) {
                // Only code 200 counts as a successful registration, so any other code, such as
                // 400, calls onFailure with getMsg().
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The stream's error text, not a server message, becomes the reason here.
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BaseBean) o);
            }
        }, device, mobile, password, passwordConfirm, smsCode, agree, inviter, regSource, appMarket);
    }

    /**
     * Takes no input, and the request goes through ApiManager.getSafeDescription.
     */
    @Override
    public void getSafeDesc(final ResultCallback<SafeDescBean> resultCallback) {
        ApiManager.getSafeDescription(new Subscriber() {
            public void onResult(SafeDescBean result) {
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            // No callback runs on completion, so an empty stream gives the caller no reply.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((SafeDescBean) o);
            }
        });
    }
}
