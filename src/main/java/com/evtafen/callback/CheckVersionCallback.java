/*
 * onSuccess receives the CheckVersionBean; onFailure receives a message string when the call
 * fails.
 */
package com.evtafen.callback;

import com.evtafen.bean.CheckVersionBean;

public interface CheckVersionCallback {

    void onSuccess(CheckVersionBean info);

    void onFailure(String message);
}
