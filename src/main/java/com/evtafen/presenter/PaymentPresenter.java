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

    public void loadPaymentCondition(String productType) {
        // The productType is passed as a string without validation.
        model.getPaymentCondition(productType, new ResultCallback<PaymentConditionBean>() {
            @Override
            public void onSuccess(PaymentConditionBean result) {
                view.showConditions(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void loadPaymentList(String productType, String invStatus, String date, int pageIndex) {
        // The date is passed as a raw string and is never parsed here. The pageIndex has no range
        // check.
        model.getPaymentList(productType, invStatus, date, pageIndex, new ResultCallback<PaymentListBean>() {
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
