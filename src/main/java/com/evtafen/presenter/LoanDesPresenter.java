/*
 * Fetches a loan's description by id through LoanDesApi and shows it with
 * LoanDesCallback.showLoanDes.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.LoanDesApiImpl;
import com.evtafen.api2.LoanDesApi;
import com.evtafen.bean.LoanDesBean;
import com.evtafen.callback.LoanDesCallback;

public class LoanDesPresenter {
    private Context context;
    private LoanDesCallback view;
    private LoanDesApi service;

    public LoanDesPresenter(Context context, LoanDesCallback view) {
        this.context = context;
        this.view = view;
        // LoanDesApiImpl is the backing service here, while LoanDetailPresenter uses a different
        // implementation with the same view interface.
        this.service = new LoanDesApiImpl();
    }

    /**
     * LoanDetailPresenter reports through the same showLoanDes, so a view shared by both
     * cannot tell which presenter delivered.
     */
    public void loadLoanDes(int loanId) {
        // loanId is passed through unchanged, and this method does not reject zero or negative
        // ids.
        service.getLoanDescription(loanId, new ResultCallback<LoanDesBean>() {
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
