/*
 * Declares one call that hands a BankBean to the given callback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BankBean;

public interface BankApi {

    void getBankList(ResultCallback<BankBean> resultCallback);

}
