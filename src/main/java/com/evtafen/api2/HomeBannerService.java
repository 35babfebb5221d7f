/*
 * Declares one request whose HomeBannerBean outcome goes to a ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.HomeBannerBean;

public interface HomeBannerService {

    void getHomeBanner(ResultCallback<HomeBannerBean> resultCallback);
}
