/*
 * Loan info, balance, coupons, bank status, bind-card status and the tender result each arrive as
 * their own bean. Token, account and network errors and onMessage each have their own string
 * method, so each kind can be handled differently.
 */
package com.evtafen.callback;

import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.CouponBean;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.bean.TenderBean;
import com.evtafen.bean.ZBankStatusBean;

/**
 * Six success methods, one per bean type; failures are split across four
 * message methods.
 */
public interface TenderCallback {

    void showLoanInfo(LoanInfoBean info);

    void showBalance(BalanceBean info);

    void onBindCardStatus(BindCardStatusBean info);

    void onTenderSuccess(TenderBean info);

    void onZBankStatus(ZBankStatusBean info);

    void showCoupons(CouponBean info);

    void onTokenError(String message);

    void onAccountError(String message);

    void onMessage(String message);

    void onNetworkError(String message);
}
