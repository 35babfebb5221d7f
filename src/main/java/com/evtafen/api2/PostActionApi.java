package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;

public interface PostActionApi {

    /**
     * oldPassword, newPassword and newPasswordConfirm are all Strings, in that order.
     */
    void changePassword(String oldPassword,String newPassword,String newPasswordConfirm,ResultCallback<BaseBean> resultCallback);
}
