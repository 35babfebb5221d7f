/*
 * One method receiving a LoanDesBean; no failure method is declared.
 */
package com.evtafen.callback;

import com.evtafen.bean.LoanDesBean;

public interface LoanDesCallback {

    void showLoanDes(LoanDesBean info);
}
