/*
 * Declares four reward and account calls, each delivering its result bean through a ResultCallback
 * instead of a return value.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;

public interface RewardApi {

    void getMyReward(String type,ResultCallback<MyRewardBean> resultCallback);

    void getCouponRewardInfo(String type,int couponId,ResultCallback<CouponRewardInfoBean> resultCallback);

    void getHistoryInfo(ResultCallback<HistoryInfoBean> resultCallback);

    /**
     * The callback comes first, then realName, idCard and bankCard, all Strings, so swapped values
     * still compile.
     */
    void openAccount(ResultCallback<OpenAccountBean> resultCallback,String realName,String idCard,String bankCard);
}
