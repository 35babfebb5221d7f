/*
 * Loads the user's bank information through UserBankInfoApi and passes the UserBankInfoBean to
 * showBankInfo, or the error text to showError.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.UserBankApiImpl;
import com.evtafen.api2.UserBankInfoApi;
import com.evtafen.bean.UserBankInfoBean;
import com.evtafen.callback.UserBankInfoCallback;

public class UserBankPresenter {
    private UserBankInfoCallback view;
    private UserBankInfoApi service;

    public UserBankPresenter(UserBankInfoCallback view) {
        this.view = view;
        // UserBankApiImpl is created here, and this presenter keeps no Context.
        this.service = new UserBankApiImpl();
    }

    public void loadUserBankInfo() {
        service.getUserBankInfo(new ResultCallback<UserBankInfoBean>() {
            @Override
            public void onSuccess(UserBankInfoBean result) {
                view.showBankInfo(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
