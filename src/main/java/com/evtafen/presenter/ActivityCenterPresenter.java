/*
 * Loads the activity center data through ActivityCenterApi and passes the outcome to an
 * ActivityCenterCallback view. loadActivities is the only entry point: the bean goes to
 * showActivityCenter and the error text goes to showError, each unchanged.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.ActivityApiImpl;
import com.evtafen.api2.ActivityCenterApi;
import com.evtafen.bean.ActivityCenterBean;
import com.evtafen.callback.ActivityCenterCallback;

public class ActivityCenterPresenter {
    private ActivityCenterCallback view;
    private ActivityCenterApi service;

    public ActivityCenterPresenter(ActivityCenterCallback view) {
        this.view = view;
        // The service is built here as ActivityApiImpl, so a different backend means changing this
        // line.
        this.service = new ActivityApiImpl();
    }

    public void loadActivities() {
        service.getActivityCenter(new ResultCallback<ActivityCenterBean>() {
            @Override
            public void onSuccess(ActivityCenterBean result) {
                view.showActivityCenter(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
