package com.evtafen.callback;

import com.evtafen.bean.ActivityCenterBean;

/**
 * Delivers an ActivityCenterBean on success, or a failure message.
 */
public interface ActivityCenterCallback {

    void onSuccess(ActivityCenterBean info);

    void onFailure(String message);
}
