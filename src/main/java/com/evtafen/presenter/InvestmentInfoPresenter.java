/*
 * Requests a page of investments filtered by apr and deadline and passes the InvestmentInfoBean to
 * InvestmentInfoCallback.showInvestments. An InvestmentServiceImpl made in the constructor serves
 * every call, and each call starts a new request.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.InvestmentInfoApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.InvestmentServiceImpl;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.callback.InvestmentInfoCallback;

/**
 * 投资信息 模块业务管理类
 */

public class InvestmentInfoPresenter {

    private InvestmentInfoCallback view;
    private InvestmentInfoApi model;
    private Context context;

    public InvestmentInfoPresenter(Context context, InvestmentInfoCallback view) {
        this.context = context;
        this.view = view;
        // These filter queries are answered by InvestmentServiceImpl, not by the
        // InvestmentDetailServiceImpl used for the detail screen.
        this.model = new InvestmentServiceImpl();
    }

    public void loadInvestmentInfo(int page, String apr, String deadline) {
        // The page, apr and deadline are forwarded in this order and are not checked.
        model.getInvestmentInfo(page, apr, deadline, new ResultCallback<InvestmentInfoBean>() {
            @Override
            public void onSuccess(InvestmentInfoBean result) {
                view.showInvestments(result);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
