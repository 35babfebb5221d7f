/*
 * Requests one page of repayment details for a loan and passes the RepaymentDetailBean to
 * RepaymentDetailCallback.onDataLoaded. The presenter keeps the view and a RepaymentServiceImpl
 * from its constructor and starts a fresh request on each call.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.RepaymentDetailApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RepaymentServiceImpl;
import com.evtafen.bean.RepaymentDetailBean;
import com.evtafen.callback.RepaymentDetailCallback;

/**
 * 回款详情 模块业务管理类
 */

public class RepaymentPresenter {

    private RepaymentDetailCallback view;
    private RepaymentDetailApi model;
    private Context context;

    public RepaymentPresenter(Context context, RepaymentDetailCallback view) {
        this.context = context;
        this.view = view;
        // The service is created per presenter, so each screen instance gets its own
        // RepaymentServiceImpl.
        this.model = new RepaymentServiceImpl();
    }

    public void loadRepaymentDetail(int loanId, int page) {
        // Both loanId and page are ints here and are passed through without checks.
        model.getRepaymentDetail(loanId, page, new ResultCallback<RepaymentDetailBean>() {
            @Override
            public void onSuccess(RepaymentDetailBean result) {
                view.onDataLoaded(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
