/*
 * Requests a page of investments through ApiManager.getInvestments and reports to a
 * ResultCallback. Only code 200 counts as success; any other code fails with the bean's getMsg()
 * text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.InvestmentApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.api.ApiManager;

public class InvestmentApiImpl implements InvestmentApi {

    /**
     * page, apr and deadline are forwarded in that order; the two Strings could be
     * swapped without a compile error.
     */
    @Override
    public void getInvestmentInfo(final int page, final String apr, final String deadline, final ResultCallback<InvestmentInfoBean> callback) {
        // callback must be final or effectively final because the anonymous subscriber captures
        // it, while page, apr and deadline are passed as arguments rather than captured.
        ApiManager.getInvestments(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((InvestmentInfoBean) o);
            }

            public void handleResult(InvestmentInfoBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, page, apr, deadline);
    }

}
