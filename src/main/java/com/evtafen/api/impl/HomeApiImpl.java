/*
 * Backs HomeApi's three requests (page info, banners and the layer index) with ApiManager calls
 * that take no request values. Each method passes a fresh ApiManager.ApiSubscriber whose onNext
 * casts to the expected bean and whose handleResult reports success only for code 200, otherwise
 * failing with the bean's getMsg() text. The three requests share no state, so callers may issue
 * them in any order and each callback fires independently.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.HomeApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.bean.LayerIndexBean;
import com.evtafen.api.ApiManager;

public class HomeApiImpl implements HomeApi {

    @Override
    public void getHomePageInfo(final ResultCallback<HomePageInfoBean> callback) {
        ApiManager.getHomePageInfo(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((HomePageInfoBean) o);
            }

            public void handleResult(HomePageInfoBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getHomeBanner(final ResultCallback<HomeBannerBean> callback) {
        // getHomeBanner maps to ApiManager.getHomeBanners, with the plural name.
        ApiManager.getHomeBanners(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // A non-HomeBannerBean emission throws ClassCastException here rather than
                // reaching onFailure.
                handleResult((HomeBannerBean) o);
            }

            public void handleResult(HomeBannerBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getLayerIndex(final ResultCallback<LayerIndexBean> callback) {
        ApiManager.getLayerIndex(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure text comes from Throwable.toString(), so it includes the exception's
                // class name ahead of its message.
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((LayerIndexBean) o);
            }

            public void handleResult(LayerIndexBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
