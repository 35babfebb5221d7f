/*
 * Fetches one page of records for a loan through LoanRecordApi and shows them with
 * showLoanRecords.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.LoanRecordApiImpl;
import com.evtafen.api2.LoanRecordApi;
import com.evtafen.bean.LoanRecordBean;
import com.evtafen.callback.LoanRecordCallback;

public class LoanRecordPresenter {
    private Context context;
    private LoanRecordCallback view;
    private LoanRecordApi service;

    public LoanRecordPresenter(Context context, LoanRecordCallback view) {
        this.context = context;
        this.view = view;
        this.service = new LoanRecordApiImpl();
    }

    /**
     * loanId and page go to getLoanRecords unchanged and in that order. The presenter keeps no
     * page counter, so the caller supplies every page number.
     */
    public void loadLoanRecords(int loanId, int page) {
        service.getLoanRecords(loanId, page, new ResultCallback<LoanRecordBean>() {
            @Override
            public void onSuccess(LoanRecordBean result) {
                view.showLoanRecords(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
