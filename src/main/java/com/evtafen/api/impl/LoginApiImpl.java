/*
 * Connects two ApiManager Rx requests, the captcha image and login, to ResultCallback. Each method
 * builds its own raw Subscriber. Its onNext casts the item to the expected bean, its handleResult
 * splits on code 200 into onSuccess or onFailure with the server msg, and its onError passes the
 * throwable's toString to onFailure. The two calls share no state.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.LoginApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.LoginBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

public class LoginApiImpl implements LoginApi {
    @Override
    public void getCaptcha(final ResultCallback<ImageBean> callback) {
        ApiManager.getLoginImage(new Subscriber(){
            public void handleResult(ImageBean result) {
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
                handleResult((ImageBean) o);
            }
        });
    }

    @Override
    public void login(String username, String password, final ResultCallback<LoginBean> callback) {
        // The subscriber goes first, with username and password after it, unchanged. Any non-200
        // code, such as a rejected login, arrives as onFailure with the bean's msg rather than
        // through onError.
        ApiManager.login(new Subscriber(){
            public void handleResult(LoginBean result) {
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
                handleResult((LoginBean) o);
            }
        }, username, password);
    }
}
