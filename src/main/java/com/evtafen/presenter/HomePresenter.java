/*
 * Feeds the home page from HomeApi. Page info, banners and the layer index are fetched by three
 * separate methods, and each reports to its own HomePageCallback method. The methods share only
 * the service and the view, so a caller can issue them in any order or refresh any one of them
 * alone.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.HomeApiImpl;
import com.evtafen.api2.HomeApi;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.bean.LayerIndexBean;
import com.evtafen.callback.HomePageCallback;

public class HomePresenter {
    private Context context;
    private HomePageCallback view;
    private HomeApi service;

    public HomePresenter(Context context, HomePageCallback view) {
        this.context = context;
        this.view = view;
        this.service = new HomeApiImpl();
    }

    /**
     * The HomePageInfoBean goes to showPageInfo as received.
     */
    public void loadHomePageInfo() {
        service.getHomePageInfo(new ResultCallback<HomePageInfoBean>() {
            @Override
            public void onSuccess(HomePageInfoBean result) {
                view.showPageInfo(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Banner data goes to showBanners and does not depend on the page-info request.
     */
    public void loadHomeBanner() {
        service.getHomeBanner(new ResultCallback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean result) {
                view.showBanners(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * The LayerIndexBean is passed to showLayer without being inspected.
     */
    public void loadLayerIndex() {
        service.getLayerIndex(new ResultCallback<LayerIndexBean>() {
            @Override
            public void onSuccess(LayerIndexBean result) {
                view.showLayer(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
