package com.evtafen.callback;

import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;

/**
 * One onSuccess per bean type; failures come only as an onError message.
 */
public interface RewardCallback {

    void onSuccess(MyRewardBean info);

    void onSuccess(HistoryInfoBean info);

    void onSuccess(OpenAccountBean info);

    void onSuccess(CouponRewardInfoBean info);

    void onError(String message);
}
