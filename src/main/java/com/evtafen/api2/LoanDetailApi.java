/*
 * Declares one call taking an int id that also delivers a LoanDesBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanDesBean;

public interface LoanDetailApi {

    void getLoanDetail(int id,ResultCallback<LoanDesBean> resultCallback);
}
