/*
 * One method receiving a FinancialCountBean; the interface declares no failure method.
 */
package com.evtafen.callback;

import com.evtafen.bean.FinancialCountBean;

public interface FinancialCountCallback {

    void showStatistics(FinancialCountBean info);
}
