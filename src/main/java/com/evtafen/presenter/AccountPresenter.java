/*
 * Connects an account screen, reached through AccountInfoCallback, to the UserAccountApi service.
 * Each load or action method sends one asynchronous request with an anonymous ResultCallback,
 * which forwards the result bean to a matching view method on success. On failure the message goes
 * to a view method chosen per request, such as handleError, showErrorToast, showDialogMessage,
 * showWarningToast or showToast. The view and model are set once in the constructor and shared by
 * every call. No results are cached, so repeated calls send repeated requests.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.UserAccountApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.AccountServiceImpl;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.bean.UserInfoBean;
import com.evtafen.bean.ZBankStatusBean;
import com.evtafen.callback.AccountInfoCallback;

/**
 * 账户 模块业务管理类
 */

public class AccountPresenter {

    /**
     * Receives every outcome. It is held for the presenter's whole life and is called from
     * callbacks that run after the request methods have returned.
     */
    private AccountInfoCallback view;
    private UserAccountApi model;
    private Context context;

    public AccountPresenter(Context context, AccountInfoCallback view) {
        this.context = context;
        this.view = view;
        // The model is built here rather than passed in. Each presenter instance therefore owns
        // its own AccountServiceImpl, and swapping it means changing this line.
        this.model = new AccountServiceImpl();
    }

    /**
     * Success goes to showUserInfo, and the failure message goes to handleError.
     */
    public void loadUserInfo() {
        model.getUserInfo(new ResultCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                view.showUserInfo(result);
            }

            @Override
            public void onFailure(String msg) {
                view.handleError(msg);
            }
        });
    }

    /**
     * The bankCard is passed after the callback and is not checked here.
     */
    public void loadBindCard(String bankCard) {
        model.bindCard(new ResultCallback<BindCardBean>() {
            @Override
            public void onSuccess(BindCardBean result) {
                view.showBindCardPage(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showErrorToast(msg);
            }
        }, bankCard);
    }

    /**
     * The arguments reach the service in the order realName, idCard, bankCard.
     */
    public void openAccount(String realName, String idCard, String bankCard) {
        // This uses the same failure route as loadBindCard, showErrorToast, so both card and
        // account actions report errors the same way.
        model.openAccount(new ResultCallback<OpenAccountBean>() {
            @Override
            public void onSuccess(OpenAccountBean result) {
                view.showOpenAccountPage(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showErrorToast(msg);
            }
        }, realName, idCard, bankCard);
    }

    public void loadZBankStatus() {
        model.getZBankStatus(new ResultCallback<ZBankStatusBean>() {
            @Override
            public void onSuccess(ZBankStatusBean result) {
                view.updateZBankStatus(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Uses signIn, so the view receives a plain BaseBean with no typed status fields.
     */
    public void signIn() {
        model.signIn(new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.showMessageAndReload(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showDialogMessage(msg);
            }
        });
    }

    /**
     * Both outcomes reach the view, so it must handle showWarningToast as well as showBalance.
     */
    public void loadBalance() {
        model.getBalance(new ResultCallback<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean result) {
                view.showBalance(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showWarningToast(msg);
            }
        });
    }

    /**
     * The failure message goes to showToast.
     */
    public void loadBindCardStatus() {
        model.getBindCardStatus(new ResultCallback<BindCardStatusBean>() {
            @Override
            public void onSuccess(BindCardStatusBean result) {
                view.updateBindCardStatus(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showToast(msg);
            }
        });
    }

    public void loadHistory() {
        // History results go to updateCardInfo. This is the same HistoryInfoBean type that
        // RewardPresenter.loadHistory passes to showHistory.
        model.getHistoryInfo(new ResultCallback<HistoryInfoBean>() {
            @Override
            public void onSuccess(HistoryInfoBean result) {
                view.updateCardInfo(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
