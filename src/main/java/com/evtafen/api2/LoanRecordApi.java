/*
 * Declares one call taking an id and a page, both int, that delivers a LoanRecordBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanRecordBean;

public interface LoanRecordApi {

    void getLoanRecords(int id,int page,ResultCallback<LoanRecordBean> resultCallback);

}
