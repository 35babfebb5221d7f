/*
 * Same single signature as InvestmentCallback, but an implementation of one does not satisfy the
 * other.
 */
package com.evtafen.callback;

import com.evtafen.bean.InvestmentInfoBean;

public interface InvestmentInfoCallback {

    void showInvestments(InvestmentInfoBean info);
}
