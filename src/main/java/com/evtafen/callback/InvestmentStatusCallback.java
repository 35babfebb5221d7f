/*
 * showResult receives an InvestmentInfoBean; showError receives a failure message.
 */
package com.evtafen.callback;

import com.evtafen.bean.InvestmentInfoBean;

public interface InvestmentStatusCallback {

    void showResult(InvestmentInfoBean info);

    void showError(String message);
}
