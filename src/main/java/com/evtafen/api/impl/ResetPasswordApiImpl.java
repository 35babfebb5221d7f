/*
 * Turns the Rx stream from ApiManager.changePassword into ResultCallback calls. The old, new and
 * confirmation passwords are sent unchanged after the subscriber. The emitted BaseBean goes to
 * onSuccess only when its code is 200, and to onFailure with its msg otherwise. A stream error
 * reaches onFailure as the throwable's text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.PostActionApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

public class ResetPasswordApiImpl implements PostActionApi {
    @Override
    public void changePassword(String oldPassword, String newPassword, String newPasswordConfirm, final ResultCallback<BaseBean> callback) {
        ApiManager.changePassword(new Subscriber() {
            public void handleResult(BaseBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((BaseBean) o);
            }
        }, oldPassword, newPassword, newPasswordConfirm);
    }
}
