package com.evtafen.callback;

import com.evtafen.bean.BoxKeyBean;

/**
 * Delivers a BoxKeyBean on success, or a failure message.
 */
public interface BoxKeyCallback {

    void onSuccess(BoxKeyBean info);

    void onFailure(String message);
}
