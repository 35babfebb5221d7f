/*
 * Declares one query taking a page number and a name, answered with an InvestmentInfoBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestmentInfoBean;

public interface InvestmentDetailApi {

    void getInvestmentInfo(int page,String name,ResultCallback<InvestmentInfoBean> resultCallback);
}
