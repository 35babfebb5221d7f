/*
 * BlessBean goes to showBless on success; failures reach showError as a message.
 */
package com.evtafen.callback;

import com.evtafen.bean.BlessBean;

public interface BlessCallback {

    void showBless(BlessBean info);

    void showError(String message);
}
