/*
 * Fetches the bank list via ApiManager.getBankList and reports to a ResultCallback. onError yields
 * onFailure with the throwable's text, while a delivered BankBean succeeds only at code 200 and
 * otherwise fails with its getMsg() text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.BankApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BankBean;
import com.evtafen.api.ApiManager;

public class BankApiImpl implements BankApi {

    @Override
    public void getBankList(final ResultCallback<BankBean> callback) {
        ApiManager.getBankList(new ApiManager.ApiSubscriber() {

            // Empty, so completion alone never calls the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((BankBean) o);
            }

            public void handleResult(BankBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
