package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

/**
 * Same methods as SmsVerifyBaseCallback, yet neither type can stand in for the other.
 */
public interface SmsVerifyCallback {

    void onSuccess(SmsCodeBean info);

    void onSuccess(BaseBean info);

    void onFailure(String message);

    void onError(String message);
}
