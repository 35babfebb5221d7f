/*
 * Declares one call taking an int page that delivers a RecommendBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RecommendBean;

public interface RecommendApi {

    void getRecommend(int page,ResultCallback<RecommendBean> resultCallback);
}
