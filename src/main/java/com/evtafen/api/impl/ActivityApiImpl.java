/*
 * Fetches the activity center through ApiManager.getActivityCenter and reports to a
 * ResultCallback. A transport error becomes onFailure with the throwable's text, and a delivered
 * ActivityCenterBean succeeds only when its code is 200, otherwise failing with its getMsg() text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.ActivityCenterApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.ActivityCenterBean;
import com.evtafen.api.ApiManager;

public class ActivityApiImpl implements ActivityCenterApi {

    @Override
    public void getActivityCenter(final ResultCallback<ActivityCenterBean> callback) {

        ApiManager.getActivityCenter(new ApiManager.ApiSubscriber() {

            // Empty; completion alone never calls the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((ActivityCenterBean) o);
            }

            public void handleResult(ActivityCenterBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
