/*
 * Loads one page of investment detail for a given name and hands the InvestmentInfoBean to
 * InvestmentStatusCallback.showResult. The presenter holds the view and an
 * InvestmentDetailServiceImpl created in the constructor, and each call starts a fresh request.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.InvestmentDetailApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.InvestmentDetailServiceImpl;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.callback.InvestmentStatusCallback;

/**
 * 投资详情 模块业务管理类
 */

public class InvestmentDetailPresenter {

    private InvestmentStatusCallback view;
    private InvestmentDetailApi model;
    private Context context;

    public InvestmentDetailPresenter(Context context, InvestmentStatusCallback view) {
        this.context = context;
        this.view = view;
        // InvestmentInfoPresenter returns the same bean type, but this presenter uses its own
        // InvestmentDetailServiceImpl and queries by page and name instead of apr and deadline.
        this.model = new InvestmentDetailServiceImpl();
    }

    public void loadInvestmentDetail(int page, String name) {
        // The page and name are forwarded unchanged. A failure message goes to
        // showError.
        model.getInvestmentInfo(page, name, new ResultCallback<InvestmentInfoBean>() {
            @Override
            public void onSuccess(InvestmentInfoBean result) {
                view.showResult(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
