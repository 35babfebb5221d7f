package com.evtafen.callback;

import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.bean.LayerIndexBean;

/**
 * Three success methods, one per bean type; there is no failure method.
 */
public interface HomePageCallback {

    void showPageInfo(HomePageInfoBean info);

    void showBanners(HomeBannerBean info);

    void showLayer(LayerIndexBean info);
}
