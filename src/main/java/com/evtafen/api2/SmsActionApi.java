package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

public interface SmsActionApi {

    void getSmsCode(ResultCallback<SmsCodeBean> resultCallback);

    /**
     * newPassword, newPasswordConfirm and smsCode are all Strings, in that order. Mixing them up
     * still compiles.
     */
    void resetUserPassword(String newPassword,String newPasswordConfirm,String smsCode,ResultCallback<BaseBean> resultCallback);


}
