/*
 * Declares one call that hands a UserBankInfoBean to the given callback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.UserBankInfoBean;

public interface UserBankInfoApi {

    void getUserBankInfo(ResultCallback<UserBankInfoBean> resultCallback);
}
