/*
 * Sends a mobile-number change through SimpleRequestApi, backed by PaymentApiImpl, and reports the
 * BaseBean or the error text to a BaseCallback.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.PaymentApiImpl;
import com.evtafen.api2.SimpleRequestApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.callback.BaseCallback;

public class ResetPasswordPresenter {
    private BaseCallback view;
    private SimpleRequestApi service;

    public ResetPasswordPresenter(BaseCallback view) {
        this.view = view;
        // The service is fixed to PaymentApiImpl, and the view hears back only through onSuccess
        // or onError.
        this.service = new PaymentApiImpl();
    }

    /**
     * changeMobile takes the callback before mobile.
     */
    public void changeMobile(String mobile) {
        service.changeMobile(new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // The result reaches the view unchanged, and the presenter keeps no copy of the
                // new number.
                view.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onError(error);
            }
        }, mobile);
    }
}
