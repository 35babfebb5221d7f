/*
 * Fetches one page of repayment detail for a loan id through ApiManager.getRepaymentDetail and
 * reports the emitted bean through ResultCallback. Code 200 calls onSuccess, any other code calls
 * onFailure with its message, and a stream error calls onFailure with its toString text.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.RepaymentDetailApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RepaymentDetailBean;

public class RepaymentServiceImpl implements RepaymentDetailApi {

    /**
     * loanId comes first and page second. Both are ints, so swapping them compiles silently but
     * queries a different record.
     */
    @Override
    public void getRepaymentDetail(int loanId, int page, final ResultCallback<RepaymentDetailBean> resultCallback) {
        ApiManager.getRepaymentDetail(new Subscriber() {
            public void onResult(RepaymentDetailBean result) {
                // Neither loanId nor page is validated here.
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            // Completion alone never calls the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((RepaymentDetailBean) o);
            }
        }, loanId, page);
    }
}
