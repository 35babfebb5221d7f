package com.evtafen.callback;

import com.evtafen.bean.InvestConditionBean;
import com.evtafen.bean.InvestListBean;

/**
 * List and condition overloads only; no failure method is declared.
 */
public interface InvestCallback {

    void onSuccess(InvestListBean info);

    void onSuccess(InvestConditionBean info);
}
