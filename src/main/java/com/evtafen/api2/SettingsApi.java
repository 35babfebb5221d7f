/*
 * Declares five calls: settings, file upload, logout and two status queries. Each returns nothing
 * and delivers its bean through a ResultCallback.
 */
package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.SettingsBean;
import com.evtafen.bean.ZBankStatusBean;

import java.io.File;

public interface SettingsApi {

    void getSettings(ResultCallback<SettingsBean> resultCallback);

    /**
     * Takes a java.io.File rather than a path String, and reports back only a BaseBean.
     */
    void uploadFile(File file,ResultCallback<BaseBean> resultCallback);

    /**
     * logout takes no field values, only the callback.
     */
    void logout(ResultCallback<BaseBean> resultCallback);

    void getZBankStatus(ResultCallback<ZBankStatusBean> resultCallback);

    void getBindCardStatus(ResultCallback<BindCardStatusBean> resultCallback);
}
