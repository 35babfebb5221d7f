package com.evtafen.presenter;

import com.evtafen.api2.RewardRecordApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RewardRecordServiceImpl;
import com.evtafen.bean.RewardRecordConditionBean;
import com.evtafen.bean.RewardRecordListBean;
import com.evtafen.callback.RewardRecordCallback;

/**
 * 奖励金回款记录 模块业务管理类
 */

public class RewardRecordPresenter {

    private RewardRecordCallback view;
    private RewardRecordApi model;

    /**
     * Needs no Context. It always builds its own RewardRecordServiceImpl, and the view must be
     * non-null.
     */
    public RewardRecordPresenter(RewardRecordCallback view) {
        this.view = view;
        this.model = new RewardRecordServiceImpl();
    }

    public void loadRewardRecordCondition() {
        // Both outcomes reach the view, with the failure message going to
        // showError.
        model.getRewardRecordCondition(new ResultCallback<RewardRecordConditionBean>() {
            @Override
            public void onSuccess(RewardRecordConditionBean result) {
                view.showConditions(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * The status is a raw string and the page is unchecked.
     */
    public void loadRewardRecordList(String status, String time, int page) {
        // The callback comes first, followed by status, time and page in that order.
        model.getRewardRecordList(new ResultCallback<RewardRecordListBean>() {
            @Override
            public void onSuccess(RewardRecordListBean result) {
                view.showRewardRecordList(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        }, status, time, page);
    }
}
