/*
 * Fetches one page through ApiManager.getInviteRewards and reports the RecommendBean through
 * ResultCallback. Code 200 is the only success, and other codes or stream errors are failures.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.RecommendApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RecommendBean;

public class RecommendServiceImpl implements RecommendApi {

    /**
     * page is passed to ApiManager.getInviteRewards unchanged, with no bounds check here.
     */
    @Override
    public void getRecommend(int page, final ResultCallback<RecommendBean> resultCallback) {
        ApiManager.getInviteRewards(new Subscriber() {
            public void onResult(RecommendBean result) {

                // For example, code 200 passes the whole bean on, while code 500 passes only
                // getMsg().
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                }else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            // The error text comes from Throwable.toString, not from the server.
            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((RecommendBean) o);
            }
        }, page);
    }

}
