package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;

/**
 * Shares the getHistoryInfo and openAccount signatures with UserAccountApi. openAccount takes its
 * callback first, unlike the other methods here.
 */
public interface RewardApi {

    void getMyReward(String activityPath,ResultCallback<MyRewardBean> resultCallback);

    void getCouponRewardInfo(String activityPath,int id,ResultCallback<CouponRewardInfoBean> resultCallback);

    void getHistoryInfo(ResultCallback<HistoryInfoBean> resultCallback);

    void openAccount(ResultCallback<OpenAccountBean> resultCallback,String name,String cert,String mobile);
}
