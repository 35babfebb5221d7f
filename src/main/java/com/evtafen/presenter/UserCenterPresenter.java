/*
 * Serves an account screen through LoanAccountApi. It reads the balance, coupons for a loan, the
 * ZBank status, loan info and card-binding status, and it submits a tender for a loan. Each method
 * sends one request and maps the outcome onto TenderCallback methods, but where failures go
 * differs by call. Balance errors go to onTokenError, tender errors to onAccountError, ZBank
 * status errors to onNetworkError and card-binding errors to onMessage. The calls share only the
 * service and the view and need no set order, but loadCoupons and submitTender each take a loanId
 * that the caller keeps consistent.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.AccountInfoApiImpl;
import com.evtafen.api2.LoanAccountApi;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.CouponBean;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.bean.TenderBean;
import com.evtafen.bean.ZBankStatusBean;
import com.evtafen.callback.TenderCallback;

public class UserCenterPresenter {
    private Context context;
    private TenderCallback view;
    private LoanAccountApi service;

    public UserCenterPresenter(Context context, TenderCallback view) {
        this.context = context;
        this.view = view;
        // AccountInfoApiImpl is the one service behind all six operations.
        this.service = new AccountInfoApiImpl();
    }

    /**
     * The balance failure text is passed unchanged to onTokenError, not to a general error method.
     */
    public void loadBalance() {
        service.getBalance(new ResultCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean result) {
                view.showBalance(result);
            }

            @Override
            public void onFailure(String error) {
                view.onTokenError(error);
            }
        });
    }

    /**
     * loanId chooses which coupons are requested, and the CouponBean goes to showCoupons as
     * received.
     */
    public void loadCoupons(int loanId) {
        service.getCoupons(loanId, new ResultCallback<CouponBean>() {
            @Override
            public void onSuccess(CouponBean result) {
                view.showCoupons(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * The arguments must match tender in order: loanId, money, appoint, coupon,
     * couponId. money stays a string and is neither parsed nor range-checked here.
     */
    public void submitTender(int loanId, String money, String appoint, String coupon, String couponId) {
        service.tender(loanId, money, appoint, coupon, couponId,
                new ResultCallback<TenderBean>() {
                    @Override
                    public void onSuccess(TenderBean result) {
                        view.onTenderSuccess(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        view.onAccountError(error);
                    }
                });
    }

    /**
     * The ZBankStatusBean is passed to onZBankStatus without being inspected.
     */
    public void loadZBankStatus() {
        service.getZBankStatus(new ResultCallback<ZBankStatusBean>() {
            @Override
            public void onSuccess(ZBankStatusBean result) {
                view.onZBankStatus(result);
            }

            @Override
            public void onFailure(String error) {
                view.onNetworkError(error);
            }
        });
    }

    /**
     * This goes through the account service's getLoanInfo, not LoanInfoApi, and reports through
     * the showLoanInfo method on TenderCallback.
     */
    public void loadLoanInfo(int loanId) {
        service.getLoanInfo(loanId, new ResultCallback<LoanInfoBean>() {
            @Override
            public void onSuccess(LoanInfoBean result) {
                view.showLoanInfo(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Card-binding status reaches onBindCardStatus, and its error text goes to onMessage.
     */
    public void loadBindCardStatus() {
        service.getBindCardStatus(new ResultCallback<BindCardStatusBean>() {
            @Override
            public void onSuccess(BindCardStatusBean result) {
                view.onBindCardStatus(result);
            }

            @Override
            public void onFailure(String error) {
                view.onMessage(error);
            }
        });
    }
}
