/*
 * Fetches the user's bank info through ApiManager.getUserBankInfo and reports to a ResultCallback.
 * A UserBankInfoBean with code 200 succeeds; other codes fail with its getMsg() text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.UserBankInfoApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.UserBankInfoBean;
import com.evtafen.api.ApiManager;

public class UserBankApiImpl implements UserBankInfoApi {

    @Override
    public void getUserBankInfo(final ResultCallback<UserBankInfoBean> callback) {
        ApiManager.getUserBankInfo(new ApiManager.ApiSubscriber() {

            // Empty, so a stream that completes without onNext never reaches the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((UserBankInfoBean) o);
            }

            public void handleResult(UserBankInfoBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

}
