package com.evtafen.callback;

import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;

/**
 * Two success overloads share one failure method that takes a message.
 */
public interface BalanceCheckCallback {

    void onSuccess(CheckPassBean info);

    void onSuccess(BalanceBean info);

    void onFailure(String message);
}
