/*
 * Declares one call taking an int page that delivers a PointsRecordBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.PointsRecordBean;

public interface PointsRecordApi {

    void getPointsRecord(int page,ResultCallback<PointsRecordBean> resultCallback);
}
