package com.evtafen.callback;

import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;

/**
 * Two success methods, one per bean type; no failure method.
 */
public interface PaymentCallback {

    void showPaymentList(PaymentListBean info);

    void showConditions(PaymentConditionBean info);
}
