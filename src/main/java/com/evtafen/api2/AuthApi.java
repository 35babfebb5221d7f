package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.bean.SmsCodeBean;

public interface AuthApi {
    void getSafeDesc(ResultCallback<SafeDescBean> resultCallback);

    /**
     * Eight Strings and one int come before the callback. Swapping any two Strings, such as
     * password and passwordConfirm, still compiles.
     */
    void register(String device,String mobile,String password,String passwordConfirm,String smsCode,int agree,String inviter,String regSource,String appMarket,ResultCallback<BaseBean> resultCallback);

    void sendSmsCode(String mobile,String code,ResultCallback<SmsCodeBean> resultCallback);

    void getCaptcha(ResultCallback<ImageBean> resultCallback);
}
