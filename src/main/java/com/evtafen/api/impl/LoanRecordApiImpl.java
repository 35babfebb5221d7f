/*
 * Fetches one page of records for a loan through ApiManager.getLoanRecords and reports to a
 * ResultCallback, succeeding only when the bean's code is 200.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.LoanRecordApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanRecordBean;
import com.evtafen.api.ApiManager;

public class LoanRecordApiImpl implements LoanRecordApi {

    /**
     * loanId then pageNumber follow the subscriber; both are ints, so swapping them still
     * compiles, and no range check is done here.
     */
    @Override
    public void getLoanRecords(int loanId, int pageNumber, final ResultCallback<LoanRecordBean> callback) {
        ApiManager.getLoanRecords(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((LoanRecordBean) o);
            }

            public void handleResult(LoanRecordBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, loanId, pageNumber);
    }

}
