package com.evtafen.callback;

import com.evtafen.bean.FundConditionBean;
import com.evtafen.bean.FundListBean;

/**
 * Two success methods only; no failure method is declared.
 */
public interface FundCallback {

    void onFundListLoaded(FundListBean info);

    void onFundConditionLoaded(FundConditionBean info);
}
