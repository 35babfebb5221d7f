/*
 * Fetches the detail for one loanId and reports to a ResultCallback, succeeding only when the
 * bean's code is 200.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.LoanDetailApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanDesBean;
import com.evtafen.api.ApiManager;

/**
 * Uses ApiManager.getRiskDescription but yields the same LoanDesBean type as
 * LoanDesApiImpl.getLoanDescription.
 */
public class LoanDesDetailApiImpl implements LoanDetailApi {

    /**
     * getLoanDetail maps to getRiskDescription, so searching for either name alone will miss the
     * other.
     */
    @Override
    public void getLoanDetail(int loanId, final ResultCallback<LoanDesBean> callback) {
        ApiManager.getRiskDescription(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // Cast to LoanDesBean; if getRiskDescription emits some other type this throws
                // ClassCastException.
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
