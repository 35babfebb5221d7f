package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.LoginBean;

public interface LoginApi {

    /**
     * username comes before password. Both are Strings, so swapping them still compiles.
     */
    void login(String username,String password,ResultCallback<LoginBean> resultCallback);

    void getCaptcha(ResultCallback<ImageBean> resultCallback);
}
