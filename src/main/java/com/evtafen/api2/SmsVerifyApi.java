package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

public interface SmsVerifyApi {

    void requestSmsCode(String activityPath,String cellphone,ResultCallback<SmsCodeBean> resultCallback);

    /**
     * cellphone, code and requestCode are all Strings, in that order. Swapping them still
     * compiles.
     */
    void verifySmsCode(String activityPath,String cellphone,String code,String requestCode,ResultCallback<BaseBean> resultCallback);


}
