package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

/**
 * Same beans as SmsVerifyBaseCallback, yet neither type can stand in for the other.
 */
public interface SmsVerifyCallback {

    void showSmsCode(SmsCodeBean info);

    void showResult(BaseBean info);

    void showError(String message);

    void showMessage(String message);
}
