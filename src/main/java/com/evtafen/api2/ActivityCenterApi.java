/*
 * Declares one call whose ActivityCenterBean result arrives through a ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.ActivityCenterBean;

public interface ActivityCenterApi {
    void getActivityCenter(ResultCallback<ActivityCenterBean> resultCallback);
}
