package com.evtafen.callback;

import com.evtafen.bean.PaymentConditionBean;
import com.evtafen.bean.PaymentListBean;

/**
 * Two success overloads picked by bean type; no failure method.
 */
public interface PaymentCallback {

    void onSuccess(PaymentListBean info);

    void onSuccess(PaymentConditionBean info);
}
