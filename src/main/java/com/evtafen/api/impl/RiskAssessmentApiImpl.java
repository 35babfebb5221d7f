/*
 * Converts ApiManager.submitRiskScore into the RiskAssessmentApi callback style through an
 * anonymous Subscriber. Its callback methods run on the main thread because ApiManager observes
 * there.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.RiskAssessmentApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

/**
 * Code 200 calls onSuccess with the whole bean, and any other code calls onFailure with getMsg().
 */
public class RiskAssessmentApiImpl implements RiskAssessmentApi {
    @Override
    public void submitScore(String type, int score, final ResultCallback<BaseBean> callback) {
        ApiManager.submitRiskScore(new Subscriber() {
            public void handleResult(BaseBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // toString() yields the exception class name plus its message, so network errors
                // arrive as plain text.
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes the response was converted to a BaseBean; only its code and msg
                // are read.
                handleResult((BaseBean) o);
            }
        }, type, score);
    }
}
