package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;

public interface SimpleRequestApi {

    /**
     * The callback comes first, then mobile; the result is a plain BaseBean.
     */
    void changeMobile(ResultCallback<BaseBean> resultCallback, String mobile);
}
