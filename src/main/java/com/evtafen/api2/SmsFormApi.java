package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

public interface SmsFormApi {

    void requestSmsCode(ResultCallback<SmsCodeBean> resultCallback,String mobile,String code);

    /**
     * Eight Strings plus the int agree follow the callback. Swapped Strings still
     * compile.
     */
    void register(ResultCallback<BaseBean> resultCallback,String device,String mobile,String password,String passwordConfirm,String smsCode,int agree,String inviter,String regSource,String appMarket);


}
