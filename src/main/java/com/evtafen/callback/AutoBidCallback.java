package com.evtafen.callback;

import com.evtafen.bean.AutoBidInfoBean;
import com.evtafen.bean.BaseBean;

/**
 * onError has BaseBean and String overloads, so onError(null) does not compile.
 */
public interface AutoBidCallback {

    void onSuccess(AutoBidInfoBean info);

    void onSuccess(BaseBean info);

    void onFailure(String message);

    void onError(BaseBean info);

    void onError(String message);
}
