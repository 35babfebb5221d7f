/*
 * Makes three separate requests through the SecurityApi interface, each answered by an anonymous
 * ResultCallback that hands the result to the BalanceSafeCallback view: the balance, a checkPass
 * run for a given amount, and the safety description.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.AccountApiImpl;
import com.evtafen.api2.SecurityApi;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.callback.BalanceSafeCallback;

/**
 * Presenter over SecurityApi, backed by AccountApiImpl. It keeps no request state, so each call
 * sends its own request and reports to the view separately.
 */
public class WithdrawCashPresenter {
    /**
     * Receives every result; it is set once in the constructor and never cleared or replaced.
     */
    private BalanceSafeCallback view;
    private SecurityApi service;

    public WithdrawCashPresenter(BalanceSafeCallback view) {
        this.view = view;
        // Each presenter makes its own AccountApiImpl, and there is no way to pass in another
        // SecurityApi.
        this.service = new AccountApiImpl();
    }

    /**
     * A successful result is handed to onBalanceLoaded as received.
     */
    public void loadBalance() {
        service.getBalance(new ResultCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean result) {
                view.onBalanceLoaded(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * The money goes to checkPass unchanged. Success and error are both passed on to the view.
     */
    public void checkPassword(String money) {
        // This is the only request here whose failure reaches the view; onError is called from
        // nowhere else in this class.
        service.checkPass(money, new ResultCallback<CheckPassBean>() {
            @Override
            public void onSuccess(CheckPassBean result) {
                view.onCheckPassSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onError(error);
            }
        });
    }

    /**
     * A successful result goes to onSafeDescLoaded as received, just as in loadBalance.
     */
    public void loadSafeDesc() {
        service.getSafeDesc(new ResultCallback<SafeDescBean>() {
            @Override
            public void onSuccess(SafeDescBean result) {
                view.onSafeDescLoaded(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
