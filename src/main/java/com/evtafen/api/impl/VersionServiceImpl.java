/*
 * Sends a version check with the fixed literal "android" first, then the caller's versionCode and
 * channel, and reports the CheckVersionBean through ResultCallback. Unlike the other impl classes,
 * a stream error becomes a fixed message rather than the exception text.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.VersionApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.CheckVersionBean;

public class VersionServiceImpl implements VersionApi {

    @Override
    public void checkVersion(final ResultCallback<CheckVersionBean> callback, String versionCode, String channel) {
        ApiManager.checkVersion(new Subscriber() {
            public void onResult(CheckVersionBean result) {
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
                // Every error yields the same fixed Chinese message, so the cause is never passed
                // to the caller.
                callback.onFailure("网站正在升级！");
            }

            @Override
            public void onNext(Object o) {
                onResult((CheckVersionBean) o);
            }
        }, "android", versionCode, channel);
    }
}
