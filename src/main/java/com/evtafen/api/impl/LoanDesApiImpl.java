/*
 * Fetches the description of one loan through ApiManager.getLoanDescription and reports to a
 * ResultCallback. Code 200 is the only success; other codes fail with getMsg() text and transport
 * errors with the throwable's text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.LoanDesApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanDesBean;
import com.evtafen.api.ApiManager;

public class LoanDesApiImpl implements LoanDesApi {

    @Override
    public void getLoanDescription(int loanId, final ResultCallback<LoanDesBean> callback) {
        // LoanDesDetailApiImpl produces the same LoanDesBean type through a different request.
        ApiManager.getLoanDescription(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((LoanDesBean) o);
            }

            public void handleResult(LoanDesBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, loanId);
    }

}
