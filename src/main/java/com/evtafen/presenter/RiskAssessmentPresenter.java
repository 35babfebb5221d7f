/*
 * Forwards a type and score to RiskAssessmentApiImpl and relays the outcome to the view. On
 * success the BaseBean result is passed on unchanged, and on failure the error string is. Each
 * submitScore call creates its own callback, so each submission reports back separately.
 */
package com.evtafen.presenter;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RiskAssessmentApiImpl;
import com.evtafen.api2.RiskAssessmentApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.view.RiskAssessmentView;

/**
 * Submits one risk assessment score under its type (api/user/riskScore).
 */
public class RiskAssessmentPresenter {
    private RiskAssessmentView view;
    private RiskAssessmentApi service;

    public RiskAssessmentPresenter(RiskAssessmentView view) {
        this.view = view;
        // The service is built here rather than passed in, so every presenter owns its own
        // RiskAssessmentApiImpl.
        this.service = new RiskAssessmentApiImpl();
    }

    public void submitScore(String type, int score) {
        service.submitScore(type, score, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onFailure(error);
            }
        });
    }
}
