package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;

public interface ActionApi {

    /**
     * user and content are both Strings, so swapping them still compiles.
     */
    void submitFeedback(String user,String content,ResultCallback<BaseBean> resultCallback);
}
