package com.evtafen.callback;

import com.evtafen.bean.BlessBean;

/**
 * Delivers a BlessBean on success, or a failure message.
 */
public interface BlessCallback {

    void onSuccess(BlessBean info);

    void onFailure(String message);
}
