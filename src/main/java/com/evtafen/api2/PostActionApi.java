package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;

public interface PostActionApi {

    /**
     * Carries one key and one value along with the url. This signature has no room for more pairs.
     */
    void submitAction(String url,String key,String value,ResultCallback<BaseBean> resultCallback);
}
