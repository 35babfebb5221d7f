/*
 * One method receiving a LoanImgBean; no failure method is declared.
 */
package com.evtafen.callback;

import com.evtafen.bean.LoanImgBean;

public interface LoanImgCallback {

    void showLoanImg(LoanImgBean info);
}
