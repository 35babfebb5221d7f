package com.evtafen.callback;

import com.evtafen.bean.ImageBean;
import com.evtafen.bean.LoginBean;

/**
 * Login and image beans use separate methods; there is one failure method.
 */
public interface LoginCallback {

    void loginSuccess(LoginBean info);

    void showImage(ImageBean info);

    void showError(String message);
}
