/*
 * Fetches safe-auth data asynchronously and delivers it through a ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.SafeAuthBean;

public interface SafeAuthApi {

    void getSafeAuth(ResultCallback<SafeAuthBean> resultCallback);
}
