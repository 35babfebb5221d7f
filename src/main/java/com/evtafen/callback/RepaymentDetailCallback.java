/*
 * One method receiving a RepaymentDetailBean; no failure method is declared.
 */
package com.evtafen.callback;

import com.evtafen.bean.RepaymentDetailBean;

public interface RepaymentDetailCallback {

    void onDataLoaded(RepaymentDetailBean info);
}
