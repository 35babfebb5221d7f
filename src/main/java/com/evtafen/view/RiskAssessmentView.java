package com.evtafen.view;

import com.evtafen.bean.BaseBean;

public interface RiskAssessmentView {

    void onSuccess(BaseBean baseBean);

    void onFailure(String error);
}
