package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RepaymentDetailBean;

public interface RepaymentDetailApi {

    /**
     * page comes before productId, and both are int, so swapping them still compiles.
     */
    void getRepaymentDetail(int page, int productId, ResultCallback<RepaymentDetailBean> resultCallback);
}
