package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;

public interface PaymentApi {

    void getPaymentCondition(String searchDate,ResultCallback<PaymentConditionBean> resultCallback);

    /**
     * The argument order is orderDate, type, searchDate, page. All but page are Strings, so
     * swapping them still compiles.
     */
    void getPaymentList(String orderDate,String type,String searchDate,int page,ResultCallback<PaymentListBean> resultCallback);
}
