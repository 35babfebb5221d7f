/*
 * One method receiving a LoanInfoBean; no failure method is declared.
 */
package com.evtafen.callback;

import com.evtafen.bean.LoanInfoBean;

public interface LoanInfoCallback {

    void showLoanInfo(LoanInfoBean info);
}
