/*
 * Requests the box key through ApiManager.getBoxKey and reports to a ResultCallback. Only a
 * BoxKeyBean with code 200 counts as success; any other code fails with the bean's getMsg() text,
 * and onError fails with the throwable's text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.BoxKeyApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BoxKeyBean;
import com.evtafen.api.ApiManager;

public class BoxKeyApiImpl implements BoxKeyApi {

    @Override
    public void getBoxKey(final ResultCallback<BoxKeyBean> callback) {
        ApiManager.getBoxKey(new ApiManager.ApiSubscriber() {

            // Left empty; the outcome comes only from onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((BoxKeyBean) o);
            }

            public void handleResult(BoxKeyBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
