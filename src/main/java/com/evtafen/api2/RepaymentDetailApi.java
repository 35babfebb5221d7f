package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RepaymentDetailBean;

public interface RepaymentDetailApi {

    /**
     * loanId comes before page, and both are int, so swapping them still compiles.
     */
    void getRepaymentDetail(int loanId, int page, ResultCallback<RepaymentDetailBean> resultCallback);
}
