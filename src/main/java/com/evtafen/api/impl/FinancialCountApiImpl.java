/*
 * Fetches the financial counts through ApiManager.getFinancialCount and reports to a
 * ResultCallback. A FinancialCountBean succeeds only when its code is 200 and otherwise fails with
 * its getMsg() text; transport errors fail with the throwable's text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.FinancialCountApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.FinancialCountBean;
import com.evtafen.api.ApiManager;

public class FinancialCountApiImpl implements FinancialCountApi {

    @Override
    public void getFinancialCount(final ResultCallback<FinancialCountBean> callback) {
        ApiManager.getFinancialCount(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            // Casting assumes getFinancialCount emits a FinancialCountBean; any other type throws
            // ClassCastException here.
            @Override
            public void onNext(Object o) {
                handleResult((FinancialCountBean) o);
            }

            public void handleResult(FinancialCountBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
