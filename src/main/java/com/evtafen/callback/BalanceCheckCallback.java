package com.evtafen.callback;

import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;

/**
 * Two success methods share one failure method that takes a message.
 */
public interface BalanceCheckCallback {

    void showCheckPass(CheckPassBean info);

    void showBalance(BalanceBean info);

    void showError(String message);
}
