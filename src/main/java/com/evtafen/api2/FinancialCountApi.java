/*
 * Declares one call that hands a FinancialCountBean to the given callback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.FinancialCountBean;

public interface FinancialCountApi {

    void getFinancialCount(ResultCallback<FinancialCountBean> resultCallback);
}
