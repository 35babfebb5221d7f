/*
 * Declares one call that hands a BoxKeyBean to the given callback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BoxKeyBean;

public interface BoxKeyApi {

    void getBoxKey(ResultCallback<BoxKeyBean> resultCallback);
}
