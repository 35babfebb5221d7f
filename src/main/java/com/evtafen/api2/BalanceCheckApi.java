package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;

public interface BalanceCheckApi {

    void getBalance(ResultCallback<BalanceBean> resultCallback);

    /**
     * money is a plain String. The outcome comes back as a CheckPassBean through the
     * callback.
     */
    void checkPass(String money,ResultCallback<CheckPassBean> resultCallback);
}
