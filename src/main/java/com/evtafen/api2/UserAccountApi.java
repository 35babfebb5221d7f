/*
 * Declares eight account calls covering user info, card binding, account opening, sign-in,
 * balance, status queries and history info. Each one returns nothing and answers through a
 * ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.bean.UserInfoBean;
import com.evtafen.bean.ZBankStatusBean;

public interface UserAccountApi {

    void getUserInfo(ResultCallback<UserInfoBean> resultCallback);

    /**
     * The callback comes first here and bankCard last.
     */
    void bindCard(ResultCallback<BindCardBean> resultCallback,String bankCard);

    /**
     * Same signature as RewardApi.openAccount: the callback, then realName, idCard and bankCard as
     * Strings, so swapped values still compile.
     */
    void openAccount(ResultCallback<OpenAccountBean> resultCallback,String realName,String idCard,String bankCard);

    void getZBankStatus(ResultCallback<ZBankStatusBean> resultCallback);

    void signIn(ResultCallback<BaseBean> resultCallback);

    void getBalance(ResultCallback<BalanceBean> resultCallback);

    void getBindCardStatus(ResultCallback<BindCardStatusBean> resultCallback);

    void getHistoryInfo(ResultCallback<HistoryInfoBean> resultCallback);
}
