package com.evtafen.callback;

import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.bean.SafeDescBean;

/**
 * Three success methods and one failure method that takes a message.
 */
public interface BalanceSafeCallback {

    void onSafeDescLoaded(SafeDescBean info);

    void onCheckPassSuccess(CheckPassBean info);

    void onBalanceLoaded(BalanceBean info);

    void onError(String message);
}
