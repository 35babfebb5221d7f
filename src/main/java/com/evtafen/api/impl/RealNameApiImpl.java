/*
 * Converts ApiManager.bindRealName into the RealNameApi callback style by passing it an anonymous
 * Subscriber. Because ApiManager observes on the main thread, callback methods run there.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.RealNameApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RealNameBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

/**
 * Code 200 calls onSuccess with the whole bean, and any other code calls onFailure with getMsg().
 */
public class RealNameApiImpl implements RealNameApi {
    @Override
    public void bindRealName(String realName, String idCard, final ResultCallback<RealNameBean> callback) {
        ApiManager.bindRealName(new Subscriber() {
            public void handleResult(RealNameBean result) {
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
                // toString() yields the exception class name plus its message, so transport
                // failures reach onFailure as text, just like server messages.
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes the response was converted to RealNameBean. handleResult is a
                // plain method, not a Subscriber callback.
                handleResult((RealNameBean) o);
            }
        }, realName, idCard);
    }
}
