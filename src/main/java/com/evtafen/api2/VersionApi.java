/*
 * Declares one version check taking resType and internalVersion Strings after the callback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.CheckVersionBean;

public interface VersionApi {

    void checkVersion(ResultCallback<CheckVersionBean> resultCallback,String resType,String internalVersion);
}
