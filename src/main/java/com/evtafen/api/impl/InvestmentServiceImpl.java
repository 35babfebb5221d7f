/*
 * Serves one paged investment request through ApiManager.getNewbieInvestments and reports the
 * InvestmentInfoBean through ResultCallback. Code 200 is success, and every other code or stream
 * error is a failure.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.InvestmentInfoApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestmentInfoBean;

public class InvestmentServiceImpl implements InvestmentInfoApi {

    /**
     * Backed by ApiManager.getNewbieInvestments. page, apr and deadline are passed in that order.
     */
    @Override
    public void getInvestmentInfo(int page, final String apr, String deadline, final ResultCallback<InvestmentInfoBean> resultCallback) {
        ApiManager.getNewbieInvestments(new Subscriber() {
            public void onResult(InvestmentInfoBean result) {
                // The bean type matches InvestmentDetailServiceImpl's, though the two methods call
                // different ApiManager requests.
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            // Completion is ignored, so if no bean is emitted the callback never runs.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((InvestmentInfoBean) o);
            }
        }, page, apr, deadline);
    }
}
