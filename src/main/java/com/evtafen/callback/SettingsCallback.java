/*
 * Five success methods take beans, and failures come as strings through three methods. Avatar
 * upload failure is kept apart from onError and onRequestFailed, so each can be handled on its
 * own.
 */
package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.SettingsBean;
import com.evtafen.bean.ZBankStatusBean;

/**
 * onError only shows the message; onRequestFailed only dismisses the loading dialog.
 */
public interface SettingsCallback {

    void onSettingsLoaded(SettingsBean info);

    void onZBankStatusLoaded(ZBankStatusBean info);

    void onBindCardStatusLoaded(BindCardStatusBean info);

    void onLogoutSuccess(BaseBean info);

    void onAvatarUploadFailed(String message);

    void onAvatarUploadSuccess(BaseBean info);

    void onError(String message);

    void onRequestFailed(String message);
}
