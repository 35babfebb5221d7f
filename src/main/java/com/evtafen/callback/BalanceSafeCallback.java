package com.evtafen.callback;

import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.bean.SafeDescBean;

/**
 * Three success overloads and one failure method that takes a message.
 */
public interface BalanceSafeCallback {

    void onSuccess(SafeDescBean info);

    void onSuccess(CheckPassBean info);

    void onSuccess(BalanceBean info);

    void onFailure(String message);
}
