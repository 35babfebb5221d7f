/*
 * Declares three separate calls, for home page info, banner and layer index. Each result arrives
 * through its own ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.bean.LayerIndexBean;

public interface HomeApi {

    void getHomePageInfo(ResultCallback<HomePageInfoBean> resultCallback);

    void getHomeBanner(ResultCallback<HomeBannerBean> resultCallback);

    void getLayerIndex(ResultCallback<LayerIndexBean> resultCallback);

}
