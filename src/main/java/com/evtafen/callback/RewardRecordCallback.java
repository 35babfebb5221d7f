package com.evtafen.callback;

import com.evtafen.bean.RewardRecordConditionBean;
import com.evtafen.bean.RewardRecordListBean;

/**
 * List and condition beans use separate overloads; two distinct error methods.
 */
public interface RewardRecordCallback {

    void onSuccess(RewardRecordListBean info);

    void onSuccess(RewardRecordConditionBean info);

    void onFailure(String message);

    void onError(String message);
}
