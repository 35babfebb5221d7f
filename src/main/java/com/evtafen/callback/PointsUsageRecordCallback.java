/*
 * One method receiving a PointsUsageRecordBean; no failure method is declared.
 */
package com.evtafen.callback;

import com.evtafen.bean.PointsUsageRecordBean;

public interface PointsUsageRecordCallback {

    void showUsageRecords(PointsUsageRecordBean info);
}
