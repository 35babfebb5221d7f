/*
 * Drives a balance check screen through BalanceCheckCallback, using a BalanceCheckApi backed by
 * CheckPassServiceImpl. loadBalance forwards the BalanceBean to showBalance. checkPass sends the
 * entered money and hands the CheckPassBean to showCheckPass. Each call is an independent
 * asynchronous request with its own callback.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.BalanceCheckApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.CheckPassServiceImpl;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.callback.BalanceCheckCallback;

/**
 * 余额 模块业务管理类
 */

public class BalancePresenter {

    private BalanceCheckCallback view;
    private BalanceCheckApi model;
    private Context context;

    public BalancePresenter(Context context, BalanceCheckCallback view) {
        this.context = context;
        this.view = view;
        // CheckPassServiceImpl is created once per presenter, so the balance request and the check
        // share one service instance.
        this.model = new CheckPassServiceImpl();
    }

    public void loadBalance() {
        model.getBalance(new ResultCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean result) {
                view.showBalance(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void checkPass(String money) {
        // The money is forwarded exactly as given. Empty or null values are not filtered here.
        model.checkPass(money, new ResultCallback<CheckPassBean>() {
            @Override
            public void onSuccess(CheckPassBean result) {
                view.showCheckPass(result);
            }

            @Override
            public void onFailure(String msg) {
                // Failures reach the view only through showError.
                view.showError(msg);
            }
        });
    }
}
