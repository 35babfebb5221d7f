package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

public interface SmsFormApi {

    void requestSmsCode(ResultCallback<SmsCodeBean> resultCallback,String mobile,String type);

    /**
     * Eight Strings plus the int city sit between the callback and type. Swapped Strings still
     * compile.
     */
    void submitInfo(ResultCallback<BaseBean> resultCallback,String bankName,String bankCard,String cellphone,String cert,String code,int city,String realname,String branchBankName,String type);


}
