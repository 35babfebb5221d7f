/*
 * showBoxList receives the BoxKeyBean; showError receives a failure message instead.
 */
package com.evtafen.callback;

import com.evtafen.bean.BoxKeyBean;

public interface BoxKeyCallback {

    void showBoxList(BoxKeyBean info);

    void showError(String message);
}
