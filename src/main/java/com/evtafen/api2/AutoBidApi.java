/*
 * Declares three auto-bid calls: read the settings, switch auto-bid, and save the settings. Each
 * call returns nothing and reports through a ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.AutoBidInfoBean;
import com.evtafen.bean.BaseBean;

public interface AutoBidApi {

    void getAutoBidInfo(ResultCallback<AutoBidInfoBean> resultCallback);

    void toggleAutoBid(String autobid,ResultCallback<BaseBean> resultCallback);

    /**
     * All eight settings are Strings, so swapped arguments such as aprMin and aprMax still
     * compile.
     */
    void saveAutoBid(String total,String money,String aprMin,String aprMax,String monthMin,String monthMax,String repayMethod,String retain,ResultCallback<BaseBean> resultCallback);
}
