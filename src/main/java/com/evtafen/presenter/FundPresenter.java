/*
 * Drives a fund screen. loadFundCondition fetches the filter conditions, and loadFundList fetches
 * one page of fund records filtered by status and time. Both go through the same FundApi and
 * report to the same FundCallback under separate methods. Neither needs the other to have run
 * first.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.FundApiImpl;
import com.evtafen.api2.FundApi;
import com.evtafen.bean.FundConditionBean;
import com.evtafen.bean.FundListBean;
import com.evtafen.callback.FundCallback;

public class FundPresenter {
    private Context context;
    private FundCallback view;
    private FundApi service;

    public FundPresenter(Context context, FundCallback view) {
        this.context = context;
        this.view = view;
        this.service = new FundApiImpl();
    }

    /**
     * The result arrives at onFundConditionLoaded, which is separate from the list callback, so
     * the view can fill in the filters and the list on their own.
     */
    public void loadFundCondition() {
        service.getFundCondition(new ResultCallback<FundConditionBean>() {
            @Override
            public void onSuccess(FundConditionBean result) {
                view.onFundConditionLoaded(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * status, time and page are forwarded unchanged. The page range is not checked here, and
     * which page is loaded is not tracked.
     */
    public void loadFundList(String status, String time, int page) {
        service.getFundList(status, time, page, new ResultCallback<FundListBean>() {
            @Override
            public void onSuccess(FundListBean result) {
                // The FundListBean goes to onFundListLoaded as received. The presenter does not
                // merge it with earlier pages.
                view.onFundListLoaded(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
