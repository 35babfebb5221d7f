/*
 * One method receiving a HomeBannerBean; the interface declares no failure method.
 */
package com.evtafen.callback;

import com.evtafen.bean.HomeBannerBean;

public interface HomeBannerCallback {

    void showBanner(HomeBannerBean info);
}
