/*
 * Declares one call taking an int page that delivers a PointsUsageRecordBean through the callback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.PointsUsageRecordBean;

public interface PointsUsageRecordApi {

    void getPointsUsageRecord(int page,ResultCallback<PointsUsageRecordBean> resultCallback);
}
