/*
 * One method receiving a LoanRecordBean; no failure method is declared.
 */
package com.evtafen.callback;

import com.evtafen.bean.LoanRecordBean;

public interface LoanRecordCallback {

    void showLoanRecords(LoanRecordBean info);
}
