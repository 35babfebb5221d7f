/*
 * Turns the Rx subscription from ApiManager.getHomeBanners into ResultCallback calls. An emitted
 * item is cast to HomeBannerBean in onNext. handleResult then calls onSuccess when the bean's code
 * is 200, and otherwise calls onFailure with its msg. A stream error reaches onFailure as the
 * throwable's toString text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.HomeBannerService;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

public class BannerApiImpl implements HomeBannerService {
    @Override
    public void getHomeBanner(final ResultCallback<HomeBannerBean> callback) {
        ApiManager.getHomeBanners(new Subscriber() {
            public void handleResult(HomeBannerBean result) {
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
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((HomeBannerBean) o);
            }
        });
    }
}
