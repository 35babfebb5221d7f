/*
 * Registration and SMS-code replies arrive as beans; showError and showMessage each take a string.
 */
package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.SmsCodeBean;

public interface SmsCodeCallback {

    void onRegisterSuccess(BaseBean info);

    void showSmsCodeResult(SmsCodeBean info);

    void showError(String message);

    void showMessage(String message);
}
