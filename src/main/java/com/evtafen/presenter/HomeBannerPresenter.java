/*
 * Loads home banner data for a view. loadBanners asks a BannerApiImpl repository for the banner
 * and passes a successful result to the view's showBanner. onFailure is empty, so on error the
 * view gets no call.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.HomeBannerService;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.BannerApiImpl;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.callback.HomeBannerCallback;

public class HomeBannerPresenter {
    private Context context;
    private HomeBannerCallback view;
    private HomeBannerService repository;

    public HomeBannerPresenter(Context context, HomeBannerCallback view) {
        this.context = context;
        this.view = view;
        this.repository = new BannerApiImpl();
    }

    public void loadBanners() {
        // This ResultCallback is the api package's type with onSuccess(data) and
        // onFailure(String), not the http callback.
        repository.getHomeBanner(new ResultCallback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean data) {
                view.showBanner(data);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }
}
