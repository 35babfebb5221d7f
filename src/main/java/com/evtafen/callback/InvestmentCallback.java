/*
 * One method taking an InvestmentInfoBean; InvestmentInfoCallback has the identical signature but
 * is a separate type.
 */
package com.evtafen.callback;

import com.evtafen.bean.InvestmentInfoBean;

public interface InvestmentCallback {

    void showInvestments(InvestmentInfoBean info);
}
