package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;

public interface ActionApi {

    /**
     * httpMethod is a String, so this signature accepts any method name.
     */
    void performAction(String httpMethod,String couponId,ResultCallback<BaseBean> resultCallback);
}
