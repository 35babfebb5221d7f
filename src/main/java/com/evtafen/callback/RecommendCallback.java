/*
 * showRecommend receives the RecommendBean; showError receives a failure message.
 */
package com.evtafen.callback;

import com.evtafen.bean.RecommendBean;

public interface RecommendCallback {

    void showRecommend(RecommendBean info);

    void showError(String message);
}
