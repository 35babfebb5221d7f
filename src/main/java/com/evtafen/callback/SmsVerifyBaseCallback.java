package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

/**
 * Same beans as SmsVerifyCallback under other names; the two types stay distinct.
 */
public interface SmsVerifyBaseCallback {

    void onSmsSent(SmsCodeBean info);

    void onSuccess(BaseBean info);

    void onSmsError(String message);

    void onError(String message);
}
