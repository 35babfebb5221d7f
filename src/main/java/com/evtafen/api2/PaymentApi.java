package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;

public interface PaymentApi {

    void getPaymentCondition(String status,ResultCallback<PaymentConditionBean> resultCallback);

    /**
     * The argument order is status, filter, time, page. All but page are Strings, so
     * swapping them still compiles.
     */
    void getPaymentList(String status,String filter,String time,int page,ResultCallback<PaymentListBean> resultCallback);
}
