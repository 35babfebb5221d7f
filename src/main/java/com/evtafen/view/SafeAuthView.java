package com.evtafen.view;

import com.evtafen.bean.SafeAuthBean;

public interface SafeAuthView {

    void showSafeAuth(SafeAuthBean safeAuthBean);
}
