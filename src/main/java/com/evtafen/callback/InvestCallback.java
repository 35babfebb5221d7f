package com.evtafen.callback;

import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;

/**
 * List and condition methods only; no failure method is declared.
 */
public interface InvestCallback {

    void showInvestList(InvestListBean info);

    void showInvestConditions(InvestConditionBean info);
}
