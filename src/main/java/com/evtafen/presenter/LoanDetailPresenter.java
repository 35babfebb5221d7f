/*
 * Loads loan detail by id through LoanDetailApi, backed by LoanDesDetailApiImpl, and delivers a
 * LoanDesBean to a LoanDesCallback view.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.LoanDesDetailApiImpl;
import com.evtafen.api2.LoanDetailApi;
import com.evtafen.bean.LoanDesBean;
import com.evtafen.callback.LoanDesCallback;

public class LoanDetailPresenter {
    private Context context;
    private LoanDesCallback view;
    private LoanDetailApi service;

    public LoanDetailPresenter(Context context, LoanDesCallback view) {
        this.context = context;
        this.view = view;
        // The implementation class is named LoanDesDetailApiImpl, even though the field type is
        // LoanDetailApi.
        this.service = new LoanDesDetailApiImpl();
    }

    /**
     * The result goes to showLoanDes, the same method LoanDesPresenter calls.
     */
    public void loadLoanDetail(int id) {
        // id is forwarded as given, and the bean reaches the view unchecked and unchanged.
        service.getLoanDetail(id, new ResultCallback<LoanDesBean>() {
            @Override
            public void onSuccess(LoanDesBean result) {
                view.showLoanDes(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
