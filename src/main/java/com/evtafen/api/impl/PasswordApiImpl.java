/*
 * Sends feedback and reports to a ResultCallback. Only code 200 counts as success, any other code
 * fails with the bean's getMsg() text, and a transport error fails with the throwable's text.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.ActionApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.api.ApiManager;

/**
 * Implements ActionApi by sending feedback through ApiManager.submitFeedback.
 */
public class PasswordApiImpl implements ActionApi {

    @Override
    public void submitFeedback(String user, String content, final ResultCallback<BaseBean> callback) {
        // user and content are Strings passed positionally, user first; swapping them still
        // compiles.
        ApiManager.submitFeedback(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // A plain BaseBean is expected; only its code and message decide the outcome.
                handleResult((BaseBean) o);
            }

            public void handleResult(BaseBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, user, content);
    }

}
