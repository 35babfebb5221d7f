package com.evtafen.callback;

import com.evtafen.bean.InvestmentInfoBean;

/**
 * Same bean as InvestmentInfoCallback, but this one adds a failure method.
 */
public interface InvestmentStatusCallback {

    void onSuccess(InvestmentInfoBean info);

    void onFailure(String message);
}
