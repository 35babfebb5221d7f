/*
 * Binds a real name and ID card number, reporting the outcome to a ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RealNameBean;

public interface RealNameApi {

    void bindRealName(String realName, String idCard, ResultCallback<RealNameBean> resultCallback);
}
