/*
 * Sends a changeMobile request and reports to a ResultCallback, treating code 200 as the only
 * success.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.SimpleRequestApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.api.ApiManager;

/**
 * Implements SimpleRequestApi on top of ApiManager.editPersonalAccount; mobile is handed on as the
 * trailing argument.
 */
public class PaymentApiImpl implements SimpleRequestApi {

    /**
     * Unlike most methods in these classes, the callback comes first and mobile last; mobile is
     * not validated here.
     */
    @Override
    public void changeMobile(final ResultCallback<BaseBean> callback, String mobile) {
        ApiManager.editPersonalAccount(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // Only the code and message of the BaseBean decide the outcome.
                handleResult((BaseBean) o);
            }

            public void handleResult(BaseBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, mobile);
    }

}
