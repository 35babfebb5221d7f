/*
 * Fetches one loan's info through ApiManager.getLoanInfo and reports to a ResultCallback, treating
 * only code 200 as success and otherwise failing with getMsg() text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.LoanInfoApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.api.ApiManager;

public class LoanInfoApiImpl implements LoanInfoApi{

    /**
     * The same request and handling appear in AccountInfoApiImpl.getLoanInfo; keep both in step.
     */
    @Override
    public void getLoanInfo(int loanId, final ResultCallback<LoanInfoBean> callback) {
        ApiManager.getLoanInfo(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((LoanInfoBean) o);
            }

            public void handleResult(LoanInfoBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, loanId);
    }

}
