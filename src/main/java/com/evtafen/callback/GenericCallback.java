/*
 * showSubmitResult receives the BaseBean reply; showError receives a failure message.
 */
package com.evtafen.callback;

import com.evtafen.bean.BaseBean;

public interface GenericCallback {

    void showSubmitResult(BaseBean info);

    void showError(String message);
}
