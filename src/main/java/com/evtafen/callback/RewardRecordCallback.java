package com.evtafen.callback;

import com.evtafen.bean.RewardRecordConditionBean;
import com.evtafen.bean.RewardRecordListBean;

/**
 * List and condition beans use separate methods; two distinct error methods.
 */
public interface RewardRecordCallback {

    void showRewardRecordList(RewardRecordListBean info);

    void showConditions(RewardRecordConditionBean info);

    void showError(String message);

    void showMessage(String message);
}
