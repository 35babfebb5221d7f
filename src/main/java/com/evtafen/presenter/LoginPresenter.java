/*
 * Handles the login screen. loadImage fetches a captcha image and login submits the credentials,
 * both through LoginApi. The two methods share only the service and the view. Each reports to its
 * own LoginCallback methods.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.LoginApiImpl;
import com.evtafen.api2.LoginApi;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.LoginBean;
import com.evtafen.callback.LoginCallback;

public class LoginPresenter {
    private Context context;
    private LoginCallback view;
    private LoginApi service;

    public LoginPresenter(Context context, LoginCallback view) {
        this.context = context;
        this.view = view;
        // LoginApiImpl is created for each presenter, so every presenter instance has its own
        // service object.
        this.service = new LoginApiImpl();
    }

    /**
     * Each call requests a new captcha and passes the ImageBean to showImage.
     */
    public void loadImage() {
        service.getCaptcha(new ResultCallback<ImageBean>() {
            @Override
            public void onSuccess(ImageBean result) {
                view.showImage(result);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * userName and password go to the service unchanged. The outcome is reported through
     * loginSuccess or showError.
     */
    public void login(String userName, String password) {
        service.login(userName, password, new ResultCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // The LoginBean is passed to loginSuccess unchanged, and the presenter stores
                // nothing from it.
                view.loginSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
