/*
 * Fetches box key data through BoxKeyApi and reports it to a BoxKeyCallback. The result is shown
 * through showBoxList and a failure through showError.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.BoxKeyApiImpl;
import com.evtafen.api2.BoxKeyApi;
import com.evtafen.bean.BoxKeyBean;
import com.evtafen.callback.BoxKeyCallback;

public class BoxKeyPresenter {
    private BoxKeyCallback view;
    private BoxKeyApi service;

    public BoxKeyPresenter(BoxKeyCallback view) {
        this.view = view;
        this.service = new BoxKeyApiImpl();
    }

    public void loadBoxKey() {
        service.getBoxKey(new ResultCallback<BoxKeyBean>() {
            @Override
            public void onSuccess(BoxKeyBean result) {
                // The BoxKeyBean is handed to showBoxList as received, and the presenter does not
                // inspect it.
                view.showBoxList(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
