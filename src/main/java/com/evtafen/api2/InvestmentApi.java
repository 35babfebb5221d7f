package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestmentInfoBean;

public interface InvestmentApi {

    /**
     * Like InvestmentDetailApi, but with an extra beginDate String after activityPath.
     */
    void getInvestmentInfo(int id,String activityPath,String beginDate,ResultCallback<InvestmentInfoBean> resultCallback);

}
