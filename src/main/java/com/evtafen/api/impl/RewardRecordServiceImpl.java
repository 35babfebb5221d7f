/*
 * Forwards the reward-record condition and list requests to ApiManager and reports each emitted
 * bean through ResultCallback. The anonymous subscriber casts the object and sends a code-200 bean
 * to onSuccess, otherwise its message to onFailure. Stream errors reach onFailure as toString
 * text. The class holds no state, and nothing here orders the condition and list calls.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.RewardRecordApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.RewardRecordConditionBean;
import com.evtafen.bean.RewardRecordListBean;

public class RewardRecordServiceImpl implements RewardRecordApi {

    /**
     * Takes no input besides the callback.
     */
    @Override
    public void getRewardRecordCondition(final ResultCallback<RewardRecordConditionBean> callback) {
        ApiManager.getRewardRecordCondition(new Subscriber() {
            public void onResult(RewardRecordConditionBean result) {
                if (200 == result.getCode()) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((RewardRecordConditionBean) o);
            }
        });
    }

    /**
     * The callback comes first here, while status, time and page follow the observer in
     * ApiManager.getRewardRecords in the same order. page is not range-checked.
     */
    @Override
    public void getRewardRecordList(final ResultCallback<RewardRecordListBean> callback, String status, String time, int page) {
            ApiManager.getRewardRecords(new Subscriber() {
                public void onResult(RewardRecordListBean result) {
                    // A non-200 page gives only getMsg() to the callback, so any list data on that
                    // bean is not delivered.
                    if (200 == result.getCode()) {

                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(result.getMsg());
                    }
                }

                @Override
                public void onCompleted() {

                }

                // Errors reach the callback as Throwable.toString, the class name followed by the
                // message.
                @Override
                public void onError(Throwable e) {
                    callback.onFailure(e.toString());
                }

                @Override
                public void onNext(Object o) {
                    onResult((RewardRecordListBean) o);
                }
            }, status, time, page);
    }

}
