package com.evtafen.callback;

import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.bean.LayerIndexBean;

/**
 * Three success overloads chosen by bean type; there is no failure method.
 */
public interface HomePageCallback {

    void onSuccess(HomePageInfoBean info);

    void onSuccess(HomeBannerBean info);

    void onSuccess(LayerIndexBean info);
}
