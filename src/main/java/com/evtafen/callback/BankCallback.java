/*
 * BankBean arrives through onBanksLoaded; any failure arrives as a message through onError.
 */
package com.evtafen.callback;

import com.evtafen.bean.BankBean;

public interface BankCallback {

    void onBanksLoaded(BankBean info);

    void onError(String message);
}
