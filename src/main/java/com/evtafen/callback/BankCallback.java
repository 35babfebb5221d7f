package com.evtafen.callback;

import com.evtafen.bean.BankBean;

/**
 * Delivers a BankBean on success, or a failure message.
 */
public interface BankCallback {

    void onSuccess(BankBean info);

    void onFailure(String message);
}
