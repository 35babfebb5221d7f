package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

/**
 * Success carries a BaseBean or SmsCodeBean; failure and error are separate.
 */
public interface SmsCodeCallback {

    void onSuccess(BaseBean info);

    void onSuccess(SmsCodeBean info);

    void onFailure(String message);

    void onError(String message);
}
