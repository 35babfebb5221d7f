package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.SettingsBean;
import com.evtafen.bean.ZBankStatusBean;

/**
 * onError takes either a BaseBean or a String, so onError(null) does not compile.
 */
public interface SettingsCallback {

    void onSuccess(SettingsBean info);

    void onSuccess(ZBankStatusBean info);

    void onSuccess(BindCardStatusBean info);

    void onSuccess(BaseBean info);

    void onFailure(String message);

    void onError(BaseBean info);

    void onError(String message);

    void onWarning(String message);
}
