/*
 * Submits a typed risk score, reporting the outcome to a ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;

public interface RiskAssessmentApi {

    void submitScore(String type, int score, ResultCallback<BaseBean> resultCallback);
}
