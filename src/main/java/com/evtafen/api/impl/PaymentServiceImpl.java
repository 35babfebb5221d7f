/*
 * Forwards two payment requests, a condition lookup and a paged list, to ApiManager and reports
 * results through ResultCallback. Each anonymous subscriber casts the emitted object to the
 * expected bean. A code of 200 goes to onSuccess, any other code sends getMsg() to onFailure, and
 * a stream error sends its toString text there too. The class keeps no state between calls.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.PaymentApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;

public class PaymentServiceImpl implements PaymentApi {

    /**
     * The status is the only request input.
     */
    @Override
    public void getPaymentCondition(String status, final ResultCallback<PaymentConditionBean> callback) {
        ApiManager.getPaymentCondition(new Subscriber() {
            public void onResult(PaymentConditionBean result) {
                // Only 200 succeeds, and the condition bean is passed whole, so the callback reads
                // its fields itself.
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
                onResult((PaymentConditionBean) o);
            }
        }, status);
    }

    /**
     * time is passed as a raw string without parsing. status, filter, time and page keep this order,
     * and the three Strings would compile even if swapped.
     */
    @Override
    public void getPaymentList(String status, String filter, String time, int page, final ResultCallback<PaymentListBean> callback) {
        ApiManager.getPaymentList(new Subscriber() {
            public void onResult(PaymentListBean result) {
                // Each page is a separate request, so a failed page 3 leaves an earlier page 2
                // result untouched.
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            // Nothing runs on completion, so an empty stream gives no reply.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((PaymentListBean) o);
            }

        }, status, filter, time, page);
    }
}
