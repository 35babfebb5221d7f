/*
 * Adapts three ApiManager requests (getBalance, checkWithdrawPass and getSafeDescription) to
 * ResultCallback. Every method builds an anonymous ApiManager.ApiSubscriber whose onNext casts the
 * delivered object to the expected bean and passes it to a local handleResult. handleResult
 * reports success only for code 200 and otherwise forwards the bean's message as a failure.
 * Transport errors arrive in onError and become onFailure with the throwable's text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.SecurityApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.api.ApiManager;

public class AccountApiImpl implements SecurityApi {

    @Override
    public void getBalance(final ResultCallback<BalanceBean> callback) {
        ApiManager.getBalance(new ApiManager.ApiSubscriber() {

            // Left empty, so the callback hears only from onNext or onError; a stream that
            // completes without emitting never reaches the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes getBalance emits a BalanceBean; any other type throws
                // ClassCastException here instead of reaching the callback.
                handleResult((BalanceBean) o);
            }

            public void handleResult(BalanceBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void checkPass(String money, final ResultCallback<CheckPassBean> callback) {


        // The money is passed after the subscriber, as the trailing argument of checkWithdrawPass.
        ApiManager.checkWithdrawPass(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((CheckPassBean) o);
            }

            public void handleResult(CheckPassBean bean) {
                // A CheckPassBean with a code of, say, 500 still arrives through onNext but ends
                // in onFailure with its getMsg() text, so callers get a String in both failure
                // paths.
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, money);
    }

    @Override
    public void getSafeDesc(final ResultCallback<SafeDescBean> callback) {

        ApiManager.getSafeDescription(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((SafeDescBean) o);
            }

            public void handleResult(SafeDescBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
