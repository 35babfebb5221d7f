/*
 * Declares one call taking an int id that delivers a LoanDesBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanDesBean;

public interface LoanDesApi {

    void getLoanDescription(int id,ResultCallback<LoanDesBean> resultCallback);

}
