package com.evtafen.callback;

import com.evtafen.bean.RecommendBean;

/**
 * Delivers a RecommendBean on success, or a message on failure.
 */
public interface RecommendCallback {

    void onSuccess(RecommendBean info);

    void onFailure(String message);
}
