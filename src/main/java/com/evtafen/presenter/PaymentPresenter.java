package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.PaymentApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.PaymentServiceImpl;
import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;
import com.evtafen.callback.PaymentCallback;

/**
 * 回款记录 模块业务管理类
 */

public class PaymentPresenter {

    private PaymentCallback view;
    private PaymentApi model;
    private Context context;

    /**
     * Always creates its own PaymentServiceImpl. The view must be non-null because replies call
     * it.
     */
    public PaymentPresenter(Context context, PaymentCallback view) {
        this.context = context;
        this.view = view;
        this.model = new PaymentServiceImpl();
    }

    public void loadPaymentCondition(String status) {
        // The status is passed as a string without validation.
        model.getPaymentCondition(status, new ResultCallback<PaymentConditionBean>() {
            @Override
            public void onSuccess(PaymentConditionBean result) {
                view.showConditions(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void loadPaymentList(String status, String filter, String time, int page) {
        // The time is passed as a raw string and is never parsed here. The page has no range
        // check.
        model.getPaymentList(status, filter, time, page, new ResultCallback<PaymentListBean>() {
            @Override
            public void onSuccess(PaymentListBean result) {
                view.showPaymentList(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
