/*
 * Serves five requests, including a file upload and a logout, each through an anonymous subscriber
 * handed to ApiManager. The subscriber casts every emitted object to the expected bean and calls
 * onSuccess when the code is 200, otherwise onFailure with getMsg(). A stream error becomes
 * onFailure with the throwable's toString text. getZBankStatus and getBindCardStatus repeat
 * AccountServiceImpl's methods of the same names, under SettingsApi. The class holds no state
 * between calls.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.SettingsApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.SettingsBean;
import com.evtafen.bean.ZBankStatusBean;

import java.io.File;

public class SettingsServiceImpl implements SettingsApi {

    /**
     * Takes no input besides the callback.
     */
    @Override
    public void getSettings(final ResultCallback<SettingsBean> resultCallback) {
        ApiManager.getSettings(new Subscriber() {
            public void onResult(SettingsBean result) {
                // Code 200 passes the whole SettingsBean on, and any other code passes only its
                // message.
                if (200 == result.getCode()) {

                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((SettingsBean) o);
            }
        });
    }

    /**
     * file is forwarded to ApiManager.uploadFile as given and is not checked here for null,
     * existence or size.
     */
    @Override
    public void uploadFile(File file, final ResultCallback<BaseBean> resultCallback) {
        ApiManager.uploadFile(new Subscriber() {
            public void onResult(BaseBean result) {
                // Upload success depends only on the returned code being 200, not on anything
                // checked locally about the file.
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error during the upload stream reaches the callback as its toString text.
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BaseBean) o);
            }
        }, file);

    }

    /**
     * Takes no input, and the BaseBean code alone decides whether logout is reported as success.
     */
    @Override
    public void logout(final ResultCallback<BaseBean> resultCallback) {
        ApiManager.logout(new Subscriber() {
            public void onResult(BaseBean result) {
                if (200 == result.getCode()) {
                    // Nothing local is cleared on success, and the bean is simply passed on.
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BaseBean) o);
            }
        });
    }

    /**
     * Same request and routing as AccountServiceImpl.getZBankStatus.
     */
    @Override
    public void getZBankStatus(final ResultCallback<ZBankStatusBean> resultCallback) {
        ApiManager.getZBankStatus(new Subscriber() {
            public void onResult(ZBankStatusBean result) {
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((ZBankStatusBean) o);
            }
        });
    }

    /**
     * Same request and routing as AccountServiceImpl.getBindCardStatus.
     */
    @Override
    public void getBindCardStatus(final ResultCallback<BindCardStatusBean> resultCallback) {
        ApiManager.getBindCardStatus(new Subscriber() {
            public void onResult(BindCardStatusBean result) {
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            // Completion alone never calls the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((BindCardStatusBean) o);
            }
        });
    }
}
