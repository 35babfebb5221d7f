/*
 * Backs a reward screen through RewardCallback with several requests on a RewardApi: history, the
 * user's rewards by type, coupon reward detail by type and coupon id, and account opening. Each
 * method sends one asynchronous request and routes the returned bean to a matching view method.
 * loadMyReward also sends its failure message to showError. Unlike most presenters here, it takes
 * no Context, only the view.
 */
package com.evtafen.presenter;

import com.evtafen.api2.RewardApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RewardServiceImpl;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.callback.RewardCallback;

/**
 * 奖励金 模块业务管理类
 */

public class RewardPresenter {

    private RewardCallback view;
    private RewardApi model;

    public RewardPresenter(RewardCallback view) {
        this.view = view;
        // The model is created here, so giving the presenter a different RewardApi requires
        // editing this constructor.
        this.model = new RewardServiceImpl();
    }

    public void loadHistory() {
        model.getHistoryInfo(new ResultCallback<HistoryInfoBean>() {
            @Override
            public void onSuccess(HistoryInfoBean result) {
                view.showHistory(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void loadMyReward(String type) {
        // The type is passed first and the callback last.
        model.getMyReward(type, new ResultCallback<MyRewardBean>() {
            @Override
            public void onSuccess(MyRewardBean result) {
                view.showRewards(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    public void loadCouponReward(String type, int couponId) {
        // Passes the type and couponId unchanged and unchecked.
        model.getCouponRewardInfo(type, couponId, new ResultCallback<CouponRewardInfoBean>() {
            @Override
            public void onSuccess(CouponRewardInfoBean result) {
                view.showCouponReward(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Here the callback comes first, then realName, idCard and bankCard in that order. A failure
     * message goes to showError.
     */
    public void openAccount(String realName, String idCard, String bankCard) {
        // This mirrors AccountPresenter.openAccount, but it goes through RewardApi and reports to
        // RewardCallback.showOpenAccount.
        model.openAccount(new ResultCallback<OpenAccountBean>() {
            @Override
            public void onSuccess(OpenAccountBean result) {
                view.showOpenAccount(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        }, realName, idCard, bankCard);
    }
}
