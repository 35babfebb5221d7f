package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

public interface SmsVerifyApi {

    void requestSmsCode(String mobile,String code,ResultCallback<SmsCodeBean> resultCallback);

    /**
     * newPassword, newPasswordConfirm and smsCode are all Strings, in that order. Swapping them still
     * compiles.
     */
    void resetPassword(String mobile,String newPassword,String newPasswordConfirm,String smsCode,ResultCallback<BaseBean> resultCallback);


}
