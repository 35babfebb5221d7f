/*
 * showBankInfo receives the UserBankInfoBean; showError receives a failure message.
 */
package com.evtafen.callback;

import com.evtafen.bean.UserBankInfoBean;

public interface UserBankInfoCallback {

    void showBankInfo(UserBankInfoBean info);

    void showError(String message);
}
