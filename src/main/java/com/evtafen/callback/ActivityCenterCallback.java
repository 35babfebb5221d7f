/*
 * Two-way callback: showActivityCenter gets the loaded bean, and showError gets a failure message.
 */
package com.evtafen.callback;

import com.evtafen.bean.ActivityCenterBean;

public interface ActivityCenterCallback {

    void showActivityCenter(ActivityCenterBean info);

    void showError(String message);
}
