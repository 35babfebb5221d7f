package com.evtafen.callback;

import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.CouponBean;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.bean.TenderBean;
import com.evtafen.bean.ZBankStatusBean;

/**
 * Six success overloads chosen by the argument's compile-time type; failures are split across four
 * message methods.
 */
public interface TenderCallback {

    void onSuccess(LoanInfoBean info);

    void onSuccess(BalanceBean info);

    void onSuccess(BindCardStatusBean info);

    void onSuccess(TenderBean info);

    void onSuccess(ZBankStatusBean info);

    void onSuccess(CouponBean info);

    void onFailure(String message);

    void onError(String message);

    void onWarning(String message);

    void onNotice(String message);
}
