package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestmentInfoBean;

public interface InvestmentApi {

    /**
     * Like InvestmentDetailApi, but with an extra deadline String after apr.
     */
    void getInvestmentInfo(int page,String apr,String deadline,ResultCallback<InvestmentInfoBean> resultCallback);

}
