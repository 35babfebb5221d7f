/*
 * Declares one call taking an int id that delivers a LoanImgBean.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.LoanImgBean;

public interface LoanImgApi {

    void getLoanImages(int id,ResultCallback<LoanImgBean> resultCallback);

}
