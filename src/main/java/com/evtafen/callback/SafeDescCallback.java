package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.bean.SmsCodeBean;

/**
 * showError and showSmsError are separate methods; both carry only a message string.
 */
public interface SafeDescCallback {

    void showImage(ImageBean info);

    void showSafeDesc(SafeDescBean info);

    void registerSuccess(BaseBean info);

    void showSmsCode(SmsCodeBean info);

    void showError(String message);

    void showSmsError(String message);
}
