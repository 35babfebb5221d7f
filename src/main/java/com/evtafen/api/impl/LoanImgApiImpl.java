/*
 * Fetches the images for one loan through ApiManager.getLoanImages and reports to a
 * ResultCallback. Code 200 means success; any other code fails with the bean's getMsg() text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.LoanImgApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanImgBean;
import com.evtafen.api.ApiManager;

public class LoanImgApiImpl implements LoanImgApi {

    @Override
    public void getLoanImages(int loanId, final ResultCallback<LoanImgBean> callback) {
        ApiManager.getLoanImages(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // The cast expects a LoanImgBean; any other emitted type throws ClassCastException
                // instead of calling the callback.
                handleResult((LoanImgBean) o);
            }

            public void handleResult(LoanImgBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, loanId);
    }

}
