/*
 * Loads loan information by id through LoanInfoApi and passes the LoanInfoBean to a
 * LoanInfoCallback.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.LoanInfoApiImpl;
import com.evtafen.api2.LoanInfoApi;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.callback.LoanInfoCallback;

public class LoanInfoPresenter {
    private LoanInfoCallback view;
    private LoanInfoApi service;
    private Context context;

    /**
     * This constructor takes the view before the Context, unlike the other presenters with both,
     * so call sites must pass them in this order.
     */
    public LoanInfoPresenter(LoanInfoCallback view, Context context) {
        this.view = view;
        this.context = context;
        // LoanInfoApiImpl backs the service and is created once for each presenter.
        this.service = new LoanInfoApiImpl();
    }

    /**
     * id is forwarded unchanged to getLoanInfo, and the bean goes to showLoanInfo as received.
     */
    public void loadLoanInfo(int id) {
        service.getLoanInfo(id, new ResultCallback<LoanInfoBean>() {
            @Override
            public void onSuccess(LoanInfoBean result) {
                view.showLoanInfo(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
