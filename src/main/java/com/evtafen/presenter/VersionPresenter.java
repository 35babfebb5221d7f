/*
 * Checks for an app update through VersionApi, passing version and channel, and reports the
 * CheckVersionBean or the error text to a CheckVersionCallback.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.VersionServiceImpl;
import com.evtafen.api2.VersionApi;
import com.evtafen.bean.CheckVersionBean;
import com.evtafen.callback.CheckVersionCallback;

public class VersionPresenter {
    private CheckVersionCallback view;
    private VersionApi service;

    public VersionPresenter(CheckVersionCallback view) {
        this.view = view;
        this.service = new VersionServiceImpl();
    }

    public void checkVersion(String version, String channel) {
        // checkVersion takes the callback first, then version and channel in that order. Both
        // strings are forwarded unchanged.
        service.checkVersion(new ResultCallback<CheckVersionBean>() {
            @Override
            public void onSuccess(CheckVersionBean result) {
                view.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onFailure(error);
            }
        }, version, channel);
    }
}
