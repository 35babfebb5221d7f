package com.evtafen.callback;

import com.evtafen.bean.UserBankInfoBean;

/**
 * Delivers a UserBankInfoBean on success, or a failure message.
 */
public interface UserBankInfoCallback {

    void onSuccess(UserBankInfoBean info);

    void onFailure(String message);
}
