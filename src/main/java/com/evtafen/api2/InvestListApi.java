package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;

public interface InvestListApi {

    void getInvestCondition(ResultCallback<InvestConditionBean> resultCallback);

    /**
     * limit and status are Strings while page is an int. The callback comes last.
     */
    void getInvestList(String limit,String status,int page,ResultCallback<InvestListBean> resultCallback);

}
