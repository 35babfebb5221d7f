/*
 * Feeds an investment records screen through InvestCallback. loadInvestCondition fetches the
 * filter options for showInvestConditions. loadInvestList requests one page for a chosen status
 * and time and passes it to showInvestList. An InvestServiceImpl created in the constructor serves
 * both requests.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.InvestListApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.InvestServiceImpl;
import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;
import com.evtafen.callback.InvestCallback;

/**
 * 投资记录 模块业务管理类
 */

public class InvestPresenter {

    private InvestCallback view;
    private InvestListApi model;
    private Context context;

    public InvestPresenter(Context context, InvestCallback view) {
        this.context = context;
        this.view = view;
        this.model = new InvestServiceImpl();
    }

    public void loadInvestCondition() {
        model.getInvestCondition(new ResultCallback<InvestConditionBean>() {
            @Override
            public void onSuccess(InvestConditionBean result) {
                view.showInvestConditions(result);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * The page has no range check here and is passed through unchanged.
     */
    public void loadInvestList(String status, String time, int page) {
        // status and time are forwarded as given, ahead of page and the callback. Nothing here
        // ties them to the conditions returned by loadInvestCondition.
        model.getInvestList(status, time, page, new ResultCallback<InvestListBean>() {
            @Override
            public void onSuccess(InvestListBean result) {
                view.showInvestList(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
