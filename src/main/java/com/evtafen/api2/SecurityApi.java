/*
 * Declares three calls, for the safety description, the balance and a money check. Their
 * signatures match the same-named methods in AuthApi and BalanceCheckApi.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.bean.SafeDescBean;

public interface SecurityApi {

    void getSafeDesc(ResultCallback<SafeDescBean> resultCallback);

    void getBalance(ResultCallback<BalanceBean> resultCallback);

    void checkPass(String money,ResultCallback<CheckPassBean> resultCallback);
}
