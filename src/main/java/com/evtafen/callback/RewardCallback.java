package com.evtafen.callback;

import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;

/**
 * One method per bean type; failures come only as a showError message.
 */
public interface RewardCallback {

    void showRewards(MyRewardBean info);

    void showHistory(HistoryInfoBean info);

    void showOpenAccount(OpenAccountBean info);

    void showCouponReward(CouponRewardInfoBean info);

    void showError(String message);
}
