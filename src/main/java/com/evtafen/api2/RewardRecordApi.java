package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RewardRecordConditionBean;
import com.evtafen.bean.RewardRecordListBean;

public interface RewardRecordApi {

    void getRewardRecordCondition(ResultCallback<RewardRecordConditionBean> resultCallback);

    /**
     * The callback comes first here, then status, time and page; the result is a
     * RewardRecordListBean.
     */
    void getRewardRecordList(ResultCallback<RewardRecordListBean> resultCallback, String status, String time, int page);

}
