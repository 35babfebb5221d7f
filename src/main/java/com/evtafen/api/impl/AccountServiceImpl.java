/*
 * Adapts ApiManager's subscriber-based account requests to ResultCallback. Each method hands
 * ApiManager an anonymous rx Subscriber, and that subscriber turns each emitted bean into one
 * callback call. A bean whose code is 200 goes to onSuccess. Any other code sends the bean's
 * message to onFailure, and a stream error sends the throwable's text to onFailure. The class
 * holds no state, so methods may be called in any order and each call is independent. Completion
 * alone triggers no callback.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.UserAccountApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.bean.UserInfoBean;
import com.evtafen.bean.ZBankStatusBean;

public class AccountServiceImpl implements UserAccountApi {

    /**
     * Reports the user-info request through callback. Only the anonymous subscriber holds the
     * callback, so it must stay usable until that subscriber is called.
     */
    @Override
    public void getUserInfo(final ResultCallback<UserInfoBean> callback) {
        // The raw Subscriber receives Objects, so typing happens only in the onNext cast. Nothing
        // checks the ResultCallback type parameter against what ApiManager emits.
        ApiManager.getUserInfo(new Subscriber() {
            // onResult is a plain method of the anonymous class, not an Rx hook, and onNext is its
            // only caller. A null bean would throw at getCode().
            public void onResult(UserInfoBean result) {
                // Only a code of exactly 200 counts as success. For example, code 200 calls
                // onSuccess with the whole bean, while 500 or 0 calls onFailure with getMsg(), so
                // on that path the caller never sees the bean.
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Throwable.toString gives the exception class name followed by its message, so
                // this reason text has a different shape from a server message.
                callback.onFailure(e.toString());
            }

            // Each emitted object is cast to the bean type. An object of any other type throws
            // ClassCastException here, which reaches the callback through onError.
            @Override
            public void onNext(Object o) {
                onResult((UserInfoBean) o);
            }
        });
    }

    /**
     * Routes success and failure the same way as getUserInfo. bankCard follows the subscriber as
     * ApiManager.bindCard's second argument, unchanged and not checked for null or empty.
     */
    @Override
    public void bindCard(final ResultCallback<BindCardBean> callback, String bankCard) {
        ApiManager.bindCard(new Subscriber() {
            public void onResult(BindCardBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BindCardBean) o);
            }
        }, bankCard);
    }

    /**
     * realName, idCard and bankCard are passed unchanged and in this order. All three are Strings,
     * so swapping two would still compile.
     */
    @Override
    public void openAccount(final ResultCallback<OpenAccountBean> callback, String realName, String idCard, String bankCard) {
        // The three strings follow the subscriber in ApiManager.openAccount, the same call
        // RewardServiceImpl.openAccount makes.
        ApiManager.openAccount(new Subscriber() {
            public void onResult(OpenAccountBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((OpenAccountBean) o);
            }
        }, realName, idCard, bankCard);

    }

    /**
     * Takes no input besides the callback. SettingsServiceImpl.getZBankStatus makes the same
     * ApiManager call with the same routing.
     */
    @Override
    public void getZBankStatus(final ResultCallback<ZBankStatusBean> callback) {
        ApiManager.getZBankStatus(new Subscriber() {
            public void onResult(ZBankStatusBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((ZBankStatusBean) o);
            }
        });
    }

    /**
     * Sends ApiManager.signIn, and the BaseBean it returns is what reaches the callback.
     */
    @Override
    public void signIn(final ResultCallback<BaseBean> callback) {
        ApiManager.signIn(new Subscriber() {
            public void onResult(BaseBean result) {
                // A sign-in bean with any code other than 200, even one that carries data, is
                // reported only by its message.
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BaseBean) o);
            }
        });
    }

    /**
     * Duplicates CheckPassServiceImpl.getBalance line for line, so a change to the status rule
     * must be made in both.
     */
    @Override
    public void getBalance(final ResultCallback<BalanceBean> callback) {
        ApiManager.getBalance(new Subscriber() {
            public void onResult(BalanceBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BalanceBean) o);
            }
        });
    }

    /**
     * Duplicates SettingsServiceImpl.getBindCardStatus, and both send the same request.
     */
    @Override
    public void getBindCardStatus(final ResultCallback<BindCardStatusBean> callback) {
        ApiManager.getBindCardStatus(new Subscriber() {
            public void onResult(BindCardStatusBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BindCardStatusBean) o);
            }
        });
    }

    /**
     * Duplicates RewardServiceImpl.getHistoryInfo, with the same request and routing.
     */
    @Override
    public void getHistoryInfo(final ResultCallback<HistoryInfoBean> callback) {
        ApiManager.getHistoryInfo(new Subscriber() {
            public void onResult(HistoryInfoBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // If more than one bean is emitted, each one triggers its own callback call, so
                // the callback may run more than once.
                onResult((HistoryInfoBean) o);
            }
        });
    }
}
