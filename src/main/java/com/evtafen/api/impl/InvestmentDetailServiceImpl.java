/*
 * Serves one paged search request. ApiManager.searchLoans receives page and name, and the emitted
 * InvestmentInfoBean goes to onSuccess when its code is 200. Otherwise its message goes to
 * onFailure.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.InvestmentDetailApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestmentInfoBean;

public class InvestmentDetailServiceImpl implements InvestmentDetailApi {
    /**
     * Uses ApiManager.searchLoans with page and name. InvestmentServiceImpl sends apr and deadline
     * to getNewbieInvestments instead.
     */
    @Override
    public void getInvestmentInfo(int page, String name, final ResultCallback<InvestmentInfoBean> callback) {
        ApiManager.searchLoans(new Subscriber() {
            public void onResult(InvestmentInfoBean result) {
                // Code 200 is the only success value, and any other code, including 0, fails with
                // getMsg().
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            // Errors from the stream are reported as the throwable's toString text.
            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((InvestmentInfoBean) o);
            }
        }, page, name);
    }
}
