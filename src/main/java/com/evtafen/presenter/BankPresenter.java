/*
 * Fetches the bank list through BankApi and reports it to a BankCallback. The BankBean reaches
 * onBanksLoaded and a failure message reaches onError.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.BankApiImpl;
import com.evtafen.api2.BankApi;
import com.evtafen.bean.BankBean;
import com.evtafen.callback.BankCallback;

public class BankPresenter {
    private BankCallback view;
    private BankApi service;

    public BankPresenter(BankCallback view) {
        this.view = view;
        // BankApiImpl is fixed when the presenter is built. Apart from the view and service, the
        // presenter holds no state.
        this.service = new BankApiImpl();
    }

    public void loadBanks() {
        service.getBankList(new ResultCallback<BankBean>() {
            @Override
            public void onSuccess(BankBean result) {
                view.onBanksLoaded(result);
            }

            @Override
            public void onFailure(String error) {
                view.onError(error);
            }
        });
    }
}
