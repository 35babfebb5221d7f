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
     * password and rePassword, still compiles.
     */
    void register(String cert,String cellphone,String code,String inviCode,String password,int type,String rePassword,String username,String ticket,ResultCallback<BaseBean> resultCallback);

    void sendSmsCode(String cellphone,String type,ResultCallback<SmsCodeBean> resultCallback);

    void getCaptcha(ResultCallback<ImageBean> resultCallback);
}
