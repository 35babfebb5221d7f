/*
 * Requests the bless data through ApiManager.getBless and hands the outcome to a ResultCallback. A
 * BlessBean with code 200 goes to onSuccess, any other code sends its getMsg() text to onFailure,
 * and a transport error sends the throwable's text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.BlessApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BlessBean;
import com.evtafen.api.ApiManager;

public class BlessApiImpl implements BlessApi {

    @Override
    public void getBless(final ResultCallback<BlessBean> callback) {
        ApiManager.getBless(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // A non-BlessBean emission throws ClassCastException here rather than reaching
                // onFailure.
                handleResult((BlessBean) o);
            }

            public void handleResult(BlessBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
