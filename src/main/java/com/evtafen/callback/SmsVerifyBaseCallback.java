package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

/**
 * Matches SmsVerifyCallback method for method; the two types stay distinct.
 */
public interface SmsVerifyBaseCallback {

    void onSuccess(SmsCodeBean info);

    void onSuccess(BaseBean info);

    void onFailure(String message);

    void onError(String message);
}
