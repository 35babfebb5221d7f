/*
 * Requests financial statistics through FinancialCountApi and passes the resulting
 * FinancialCountBean to the view's showStatistics method.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.FinancialCountApiImpl;
import com.evtafen.api2.FinancialCountApi;
import com.evtafen.bean.FinancialCountBean;
import com.evtafen.callback.FinancialCountCallback;

public class FinancialCountPresenter {
    private Context context;
    private FinancialCountCallback view;
    private FinancialCountApi service;

    public FinancialCountPresenter(Context context, FinancialCountCallback view) {
        this.context = context;
        this.view = view;
        this.service = new FinancialCountApiImpl();
    }

    /**
     * Each call starts a new request and repeated calls are not merged, so two calls can deliver
     * two results to showStatistics.
     */
    public void loadFinancialCount() {
        service.getFinancialCount(new ResultCallback<FinancialCountBean>() {
            @Override
            public void onSuccess(FinancialCountBean result) {
                view.showStatistics(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
