package com.evtafen.callback;

import com.evtafen.bean.FundConditionBean;
import com.evtafen.bean.FundListBean;

/**
 * Two success overloads only; no failure method is declared.
 */
public interface FundCallback {

    void onSuccess(FundListBean info);

    void onSuccess(FundConditionBean info);
}
