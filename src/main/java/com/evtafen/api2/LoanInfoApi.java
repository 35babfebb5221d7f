/*
 * Declares one call taking an int id that delivers a LoanInfoBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanInfoBean;

public interface LoanInfoApi {

    void getLoanInfo(int id,ResultCallback<LoanInfoBean> resultCallback);
}
