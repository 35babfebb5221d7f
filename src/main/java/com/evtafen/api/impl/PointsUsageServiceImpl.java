/*
 * Fetches one page of points-usage records through ApiManager.getPointsUsageRecords. The
 * subscriber casts the emitted bean and calls onSuccess on code 200, otherwise onFailure with the
 * bean's message or the error text.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.PointsUsageRecordApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.PointsUsageRecordBean;

public class PointsUsageServiceImpl implements PointsUsageRecordApi {

    /**
     * page is passed unchanged, and zero or negative values are not rejected here.
     */
    @Override
    public void getPointsUsageRecord(int page, final ResultCallback<PointsUsageRecordBean> resultCallback) {
        ApiManager.getPointsUsageRecords(new Subscriber() {
            public void onResult(PointsUsageRecordBean result) {
                if (200 == result.getCode()) {

                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            // Completion without a bean leaves the callback uncalled.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((PointsUsageRecordBean) o);
            }
        }, page);
    }

}
