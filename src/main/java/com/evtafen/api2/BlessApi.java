/*
 * Declares one call that hands a BlessBean to the given callback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BlessBean;

public interface BlessApi {

    void getBless(ResultCallback<BlessBean> resultCallback);

}
