package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;

public interface InvestListApi {

    void getInvestCondition(ResultCallback<InvestConditionBean> resultCallback);

    /**
     * status and time are Strings while page is an int. The callback comes last.
     */
    void getInvestList(String status,String time,int page,ResultCallback<InvestListBean> resultCallback);

}
