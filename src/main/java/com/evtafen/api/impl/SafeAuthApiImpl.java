/*
 * Converts ApiManager.getSafeAuth into the SafeAuthApi callback style through an anonymous
 * Subscriber. Its callbacks run on the main thread because ApiManager observes there.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.SafeAuthApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.SafeAuthBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

/**
 * Code 200 calls onSuccess with the whole bean, and any other code calls onFailure with getMsg().
 */
public class SafeAuthApiImpl implements SafeAuthApi {
    @Override
    public void getSafeAuth(final ResultCallback<SafeAuthBean> callback) {
        ApiManager.getSafeAuth(new Subscriber() {
            public void handleResult(SafeAuthBean result) {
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
                // toString() yields the exception class name plus its message, so failures arrive
                // as plain text.
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes the response was converted to SafeAuthBean.
                handleResult((SafeAuthBean) o);
            }
        });
    }
}
