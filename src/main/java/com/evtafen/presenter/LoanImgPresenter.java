/*
 * Requests the images attached to a loan through LoanImgApi and passes the LoanImgBean to a
 * LoanImgCallback.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.LoanImgApiImpl;
import com.evtafen.api2.LoanImgApi;
import com.evtafen.bean.LoanImgBean;
import com.evtafen.callback.LoanImgCallback;

public class LoanImgPresenter {
    private Context context;
    private LoanImgCallback view;
    private LoanImgApi service;

    public LoanImgPresenter(Context context, LoanImgCallback view) {
        this.context = context;
        this.view = view;
        // LoanImgApiImpl is chosen in this constructor, so a different LoanImgApi can only be used
        // by changing this line.
        this.service = new LoanImgApiImpl();
    }

    /**
     * loanId goes to getLoanImages unchanged, and the bean reaches showLoanImg.
     */
    public void loadLoanImages(int loanId) {
        // Each call sends a new request. Images are not cached per loan id, so reloading the same
        // id fetches them again.
        service.getLoanImages(loanId, new ResultCallback<LoanImgBean>() {
            @Override
            public void onSuccess(LoanImgBean result) {
                view.showLoanImg(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
