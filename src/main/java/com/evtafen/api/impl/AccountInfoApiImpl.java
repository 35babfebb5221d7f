/*
 * Turns ApiManager's subscriber-based requests for coupons, tendering, balance, loan info, the
 * ZBank status and the bind-card status into ResultCallback outcomes. Each method creates a
 * one-off ApiManager.ApiSubscriber, passes it first and any request values after it, and keeps no
 * state between calls. getBalance here repeats AccountApiImpl.getBalance line for line, and
 * getLoanInfo repeats LoanInfoApiImpl.getLoanInfo, so a change to one copy is not picked up by the
 * other.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.LoanAccountApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.CouponBean;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.bean.TenderBean;
import com.evtafen.bean.ZBankStatusBean;
import com.evtafen.api.ApiManager;

/**
 * Implements LoanAccountApi with one ApiManager request per method; each result reaches its
 * ResultCallback from onNext, and a transport error from onError.
 */
public class AccountInfoApiImpl implements LoanAccountApi {

    /**
     * loanId is the only request value and goes after the subscriber; its range is not checked
     * here.
     */
    @Override
    public void getCoupons(int loanId, final ResultCallback<CouponBean> callback) {
        ApiManager.getCoupons(new ApiManager.ApiSubscriber() {

            // Empty, so completion by itself triggers no callback; only onNext or onError do.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o){
                // The cast must match what ApiManager.getCoupons emits; a different type throws
                // ClassCastException before the callback is called.
                handleResult((CouponBean) o);
            }

            public void handleResult(CouponBean bean) {
                // Code 200 is the only success value; a bean with code 0 or 201, for example, goes
                // to onFailure carrying the server's getMsg() text.
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, loanId);
    }

    /**
     * money, appoint, coupon and couponId are all Strings forwarded positionally after loanId,
     * so a swapped pair still compiles; keep the order matching ApiManager.tender.
     */
    @Override
    public void tender(int loanId, String money, String appoint, String coupon, String couponId, final ResultCallback<TenderBean> callback) {
        ApiManager.tender(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((TenderBean) o);
            }

            // On success the whole TenderBean is handed on, so callers read any result details
            // from the bean rather than from this class.
            public void handleResult(TenderBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, loanId, money, appoint, coupon, couponId);
    }

    /**
     * Same request and handling as AccountApiImpl.getBalance; keep both in step when changing
     * either.
     */
    @Override
    public void getBalance(final ResultCallback<BalanceBean> callback) {
        ApiManager.getBalance(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((BalanceBean) o);
            }

            public void handleResult(BalanceBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

    /**
     * Duplicates LoanInfoApiImpl.getLoanInfo, with loanId as the one trailing argument.
     */
    @Override
    public void getLoanInfo(int loanId, final ResultCallback<LoanInfoBean> callback) {
        ApiManager.getLoanInfo(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((LoanInfoBean) o);
            }

            public void handleResult(LoanInfoBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, loanId);
    }

    @Override
    public void getZBankStatus(final ResultCallback<ZBankStatusBean> callback) {
        // No request values follow the subscriber for this call.
        ApiManager.getZBankStatus(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            // A transport error reaches the callback as onFailure with e.toString() as the message.
            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((ZBankStatusBean) o);
            }

            public void handleResult(ZBankStatusBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

    /**
     * Takes no input either; nothing is stored in this class, so a second call issues a second
     * ApiManager request with its own subscriber.
     */
    @Override
    public void getBindCardStatus(final ResultCallback<BindCardStatusBean> callback) {
        ApiManager.getBindCardStatus(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((BindCardStatusBean) o);
            }

            public void handleResult(BindCardStatusBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
