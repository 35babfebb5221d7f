/*
 * Success delivers a BaseBean and failure a message; same shape as BaseResultCallback, yet a
 * separate type.
 */
package com.evtafen.callback;

import com.evtafen.bean.BaseBean;

public interface BaseCallback {

    void onSuccess(BaseBean info);

    void onError(String message);
}
