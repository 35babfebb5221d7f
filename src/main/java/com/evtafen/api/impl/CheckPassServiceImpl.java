/*
 * Serves two balance-related requests through ResultCallback, using the same pattern as the other
 * impl classes. Each anonymous subscriber casts the emitted bean and sends code 200 to onSuccess.
 * Any other code, or a stream error, goes to onFailure. The class keeps no state.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.BalanceCheckApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;

public class CheckPassServiceImpl implements BalanceCheckApi {

    /**
     * Same ApiManager.getBalance call and routing as AccountServiceImpl.getBalance, under a
     * different interface.
     */
    @Override
    public void getBalance(final ResultCallback<BalanceBean> resultCallback) {
        ApiManager.getBalance(new Subscriber() {
            public void onResult(BalanceBean result) {
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                }else {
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
                onResult((BalanceBean) o);
            }
        });

    }

    /**
     * money is passed as given to ApiManager.checkRechargePass. It is not trimmed or checked for
     * empty here.
     */
    @Override
    public void checkPass(String money, final ResultCallback<CheckPassBean> resultCallback) {
        // The request is made through ApiManager.checkRechargePass, and money is its only input
        // after the subscriber.
        ApiManager.checkRechargePass(new Subscriber() {
            public void onResult(CheckPassBean result) {
                // A code other than 200 reports only getMsg(), and the CheckPassBean itself is
                // then dropped.
                if (200 == result.getCode()) {

                    resultCallback.onSuccess(result);
                }else {

                    resultCallback.onFailure(result.getMsg());
                }
            }

            // No callback runs on completion, so an empty stream leaves the caller without any
            // reply.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((CheckPassBean) o);
            }
        }, money);
    }

}
