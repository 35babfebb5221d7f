/*
 * Forwards the invest-condition and invest-list requests to ApiManager and reports their beans
 * through ResultCallback. Each anonymous subscriber casts the emitted object and routes code 200
 * to onSuccess. Any other code goes to onFailure with its message, and stream errors arrive as the
 * throwable's toString text. No state is shared between calls.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.InvestListApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;

public class InvestServiceImpl implements InvestListApi {

    /**
     * Takes no request input, so the callback is the only argument.
     */
    @Override
    public void getInvestCondition(final ResultCallback<InvestConditionBean> callback) {
        ApiManager.getInvestCondition(new Subscriber() {
            public void onResult(InvestConditionBean result) {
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
                onResult((InvestConditionBean) o);
            }
        });
    }

    /**
     * status, time and page go to ApiManager.getInvestList unchanged and in this order. page is not
     * range-checked here, so zero or negative values are sent as they are.
     */
    @Override
    public void getInvestList(String status, String time, int page, final ResultCallback<InvestListBean> callback) {
        ApiManager.getInvestList(new Subscriber() {
            public void onResult(InvestListBean result) {
                // For a list page, a non-200 code drops the list and hands only getMsg() to the
                // callback, so code 404, for example, yields onFailure(msg).
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            // Any error signalled by the stream reaches the callback as e.toString(), not as a
            // server message.
            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((InvestListBean) o);
            }
        }, status, time, page);
    }
}
