package com.evtafen.api.impl;

import com.evtafen.api2.FundApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.FundConditionBean;
import com.evtafen.bean.FundListBean;
import com.evtafen.api.ApiManager;

/**
 * Wraps the fund condition and fund list requests; both report through ResultCallback once a bean
 * or a transport error arrives.
 */
public class FundApiImpl implements FundApi {

    @Override
    public void getFundCondition(final ResultCallback<FundConditionBean> callback) {
        ApiManager.getFundCondition(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((FundConditionBean) o);
            }

            public void handleResult(FundConditionBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

    /**
     * status, time and page follow the subscriber in that order; page is passed on
     * unchanged, with no range check here.
     */
    @Override
    public void getFundList(String status, String time, int page, final ResultCallback<FundListBean> callback) {
        ApiManager.getFundList(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((FundListBean) o);
            }

            public void handleResult(FundListBean bean) {
                // Only code 200 is success; otherwise the bean's message goes to onFailure.
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, status, time, page);
    }

}
