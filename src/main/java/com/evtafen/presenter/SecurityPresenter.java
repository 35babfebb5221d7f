/*
 * Serves registration and security screens through SafeDescCallback, using an AuthApi backed by
 * RegisterServiceImpl. loadImageCode fetches a captcha image, sendSmsCode takes a mobile and a
 * code, register submits the account fields with an smsCode, and loadSafeDesc fetches descriptive
 * content. Each is an independent request. The presenter keeps nothing between them, so values
 * that register needs, such as the mobile and smsCode, must be passed again by the caller.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.AuthApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RegisterServiceImpl;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.bean.SmsCodeBean;
import com.evtafen.callback.SafeDescCallback;

/**
 * 安全 模块业务管理类
 */

public class SecurityPresenter {

    private SafeDescCallback view;
    private AuthApi model;
    private Context context;

    public SecurityPresenter(Context context, SafeDescCallback view) {
        this.context = context;
        this.view = view;
        // RegisterServiceImpl serves all four AuthApi calls made here, including the captcha and
        // the safety description.
        this.model = new RegisterServiceImpl();
    }

    public void loadImageCode() {
        // The ImageBean goes straight to showImage, and the presenter keeps no copy of it.
        model.getCaptcha(new ResultCallback<ImageBean>() {
            @Override
            public void onSuccess(ImageBean result) {
                view.showImage(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void sendSmsCode(String mobile, String code) {
        // The mobile and code are forwarded unchecked. A failure message goes to showSmsError.
        model.sendSmsCode(mobile, code, new ResultCallback<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                view.showSmsCode(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showSmsError(msg);
            }
        });
    }

    /**
     * The password and passwordConfirm are not compared here. Both are sent unchanged with the other
     * fields.
     */
    public void register(String mobile, String password, String passwordConfirm, String smsCode, int agree,
                         String inviter, String regSource, String appMarket) {
        // The literal "android" goes first as a fixed value the caller cannot change. The eight
        // caller arguments follow in parameter order, with agree forwarded as an int, and the
        // callback comes last.
        model.register("android", mobile,
                password, passwordConfirm, smsCode, agree, inviter, regSource, appMarket,
                new ResultCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        view.registerSuccess(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    public void loadSafeDesc() {
        model.getSafeDesc(new ResultCallback<SafeDescBean>() {
            @Override
            public void onSuccess(SafeDescBean result) {
                view.showSafeDesc(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
