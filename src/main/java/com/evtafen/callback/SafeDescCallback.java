package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ImageBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.bean.SmsCodeBean;

/**
 * onFailure and onError are separate methods; both carry only a message string.
 */
public interface SafeDescCallback {

    void onSuccess(ImageBean info);

    void onSuccess(SafeDescBean info);

    void onSuccess(BaseBean info);

    void onSuccess(SmsCodeBean info);

    void onFailure(String message);

    void onError(String message);
}
