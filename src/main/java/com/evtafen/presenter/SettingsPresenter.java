/*
 * Connects a settings screen, through SettingsCallback, to a SettingsApi backed by
 * SettingsServiceImpl. It loads the settings, uploads an avatar image file, logs out, and reads
 * the ZBank status and the card binding status. Each is a separate asynchronous request whose
 * result bean goes to a matching view method, and upload failures reach onAvatarUploadFailed. Like
 * RewardPresenter, it needs no Context.
 */
package com.evtafen.presenter;

import com.evtafen.api2.SettingsApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.SettingsServiceImpl;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.SettingsBean;
import com.evtafen.bean.ZBankStatusBean;
import com.evtafen.callback.SettingsCallback;

import java.io.File;

/**
 * 设置 模块业务管理类
 */

public class SettingsPresenter {

    private SettingsCallback view;
    private SettingsApi model;

    public SettingsPresenter(SettingsCallback view) {
        this.view = view;
        // Created in the constructor and shared by all five requests this presenter makes.
        this.model = new SettingsServiceImpl();
    }

    public void loadSettings() {
        // Results go to onSettingsLoaded unchanged. The presenter caches nothing, so reloading
        // means calling this method again.
        model.getSettings(new ResultCallback<SettingsBean>() {
            @Override
            public void onSuccess(SettingsBean result) {
                view.onSettingsLoaded(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void uploadFile(File imageFile) {
        // The File is handed to the model as is, and its existence, size and type are not checked
        // here. A successful upload yields a plain BaseBean for onAvatarUploadSuccess.
        model.uploadFile(imageFile, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onAvatarUploadSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onAvatarUploadFailed(msg);
            }
        });
    }

    /**
     * Logout goes through SettingsApi.logout. Success and failure reach separate view methods.
     */
    public void logout() {
        model.logout(new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onLogoutSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onError(msg);
            }
        });
    }

    public void loadZBankStatus() {
        // This is the same kind of request as AccountPresenter.loadZBankStatus, but it goes
        // through SettingsApi and the result goes to onZBankStatusLoaded.
        model.getZBankStatus(new ResultCallback<ZBankStatusBean>() {
            @Override
            public void onSuccess(ZBankStatusBean result) {
                view.onZBankStatusLoaded(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * The failure message goes to onRequestFailed.
     */
    public void loadBindCardStatus() {
        model.getBindCardStatus(new ResultCallback<BindCardStatusBean>() {
            @Override
            public void onSuccess(BindCardStatusBean result) {
                view.onBindCardStatusLoaded(result);
            }

            @Override
            public void onFailure(String msg) {
                view.onRequestFailed(msg);
            }
        });
    }
}
