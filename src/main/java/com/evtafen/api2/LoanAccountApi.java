package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.CouponBean;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.bean.TenderBean;
import com.evtafen.bean.ZBankStatusBean;

public interface LoanAccountApi {

    void getLoanInfo(int id,ResultCallback<LoanInfoBean> resultCallback);

    /**
     * getZBankStatus, getBindCardStatus and getBalance repeat signatures from UserAccountApi.
     */
    void getZBankStatus(ResultCallback<ZBankStatusBean> resultCallback);

    void getBindCardStatus(ResultCallback<BindCardStatusBean> resultCallback);

    void getBalance(ResultCallback<BalanceBean> resultCallback);

    void getCoupons(int id, ResultCallback<CouponBean> resultCallback);

    /**
     * loanId is an int, but money, appoint, coupon and couponId are all Strings. Swapping them
     * compiles without error.
     */
    void tender(int loanId,String money,String appoint,String coupon,String couponId,ResultCallback<TenderBean> resultCallback);


}
