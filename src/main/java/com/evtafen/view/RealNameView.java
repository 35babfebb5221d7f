package com.evtafen.view;

import com.evtafen.bean.RealNameBean;

public interface RealNameView {

    void onBindSuccess(RealNameBean responseBean);

    void onBindFailed(String msg);
}
