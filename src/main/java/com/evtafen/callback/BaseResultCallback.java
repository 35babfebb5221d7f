/*
 * Same two signatures as BaseCallback; Java still treats the two interfaces as unrelated types.
 */
package com.evtafen.callback;

import com.evtafen.bean.BaseBean;

public interface BaseResultCallback {

    void onSuccess(BaseBean info);

    void onError(String message);
}
