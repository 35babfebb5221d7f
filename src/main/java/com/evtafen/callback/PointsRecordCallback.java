/*
 * One method receiving a PointsRecordBean; no failure method is declared.
 */
package com.evtafen.callback;

import com.evtafen.bean.PointsRecordBean;

public interface PointsRecordCallback {

    void showRecords(PointsRecordBean info);
}
