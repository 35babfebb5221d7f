/*
 * Requests bless data through BlessApi and gives the BlessBean to showBless, or the error text to
 * showError, on a BlessCallback.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.BlessApiImpl;
import com.evtafen.api2.BlessApi;
import com.evtafen.bean.BlessBean;
import com.evtafen.callback.BlessCallback;

public class BlessPresenter {
    private BlessCallback view;
    private BlessApi service;

    public BlessPresenter(BlessCallback view) {
        this.view = view;
        // BlessApiImpl is the fixed backing service, and each loadBless call starts a new request.
        this.service = new BlessApiImpl();
    }

    public void loadBless() {
        service.getBless(new ResultCallback<BlessBean>() {
            @Override
            public void onSuccess(BlessBean result) {
                view.showBless(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
