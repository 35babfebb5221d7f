package com.evtafen.callback;

import com.evtafen.bean.ImageBean;
import com.evtafen.bean.LoginBean;

/**
 * Login and image beans use separate overloads; there is one failure method.
 */
public interface LoginCallback {

    void onSuccess(LoginBean info);

    void onSuccess(ImageBean info);

    void onFailure(String message);
}
