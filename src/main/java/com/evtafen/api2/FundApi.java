package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.FundConditionBean;
import com.evtafen.bean.FundListBean;

public interface FundApi {

    void getFundCondition(ResultCallback<FundConditionBean> resultCallback);

    /**
     * Same status, time, page order as RewardRecordApi, but here the callback comes last.
     */
    void getFundList(String status,String time,int page,ResultCallback<FundListBean> resultCallback);

}
