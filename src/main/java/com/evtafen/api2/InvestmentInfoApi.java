/*
 * Declares the same page, apr, deadline call as InvestmentApi, answered with an
 * InvestmentInfoBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestmentInfoBean;

public interface InvestmentInfoApi {

    void getInvestmentInfo(int page,String apr,String deadline,ResultCallback<InvestmentInfoBean> resultCallback);
}
