/*
 * Loads a page of investment listings, filtered by apr and deadline, through InvestmentApi and
 * passes the InvestmentInfoBean to showInvestments.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.InvestmentApiImpl;
import com.evtafen.api2.InvestmentApi;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.callback.InvestmentCallback;

public class InvestmentPresenter {
    private Context context;
    private InvestmentCallback view;
    private InvestmentApi service;

    public InvestmentPresenter(Context context, InvestmentCallback view) {
        this.context = context;
        this.view = view;
        this.service = new InvestmentApiImpl();
    }

    /**
     * apr and deadline are passed to getInvestmentInfo unchanged, after page and in this order.
     */
    public void loadInvestmentInfo(int page, String apr, String deadline) {
        // page is an int while the filters are strings. The presenter does not remember the last
        // page, so the caller tracks paging and passes each page number itself.
        service.getInvestmentInfo(page, apr, deadline, new ResultCallback<InvestmentInfoBean>() {
            @Override
            public void onSuccess(InvestmentInfoBean result) {
                view.showInvestments(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
