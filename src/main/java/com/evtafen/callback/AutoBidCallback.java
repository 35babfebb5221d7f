package com.evtafen.callback;

import com.evtafen.bean.AutoBidInfoBean;
import com.evtafen.bean.BaseBean;

/**
 * The toggle and the save each report their own result; the save has its own error method.
 */
public interface AutoBidCallback {

    void showAutoBidInfo(AutoBidInfoBean info);

    void showToggleResult(BaseBean info);

    void showError(String message);

    void showSaveResult(BaseBean info);

    void showSaveError(String message);
}
