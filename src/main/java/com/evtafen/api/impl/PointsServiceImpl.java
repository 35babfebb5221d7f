/*
 * Fetches one page of points records through ApiManager.getPointsRecords and reports the bean
 * through ResultCallback. Code 200 calls onSuccess, and any other code or a stream error calls
 * onFailure with text.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.PointsRecordApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.PointsRecordBean;

public class PointsServiceImpl implements PointsRecordApi {

    /**
     * page is forwarded unchanged, with no range check here.
     */
    @Override
    public void getPointsRecord(int page, final ResultCallback<PointsRecordBean> resultCallback) {
        ApiManager.getPointsRecords(new Subscriber() {
            public void onResult(PointsRecordBean result) {
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            // The reason text is Throwable.toString, which is the class name plus the message.
            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((PointsRecordBean) o);
            }
        }, page);
    }

}
