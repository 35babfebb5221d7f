/*
 * Groups four reward-related requests behind RewardApi, each turning an ApiManager emission into
 * one ResultCallback call. An anonymous subscriber casts the emitted object to the expected bean
 * and calls onSuccess when its code is 200, otherwise onFailure with the bean's message. Stream
 * errors are reported as the throwable's toString text. getHistoryInfo and openAccount send the
 * same ApiManager requests as AccountServiceImpl's methods of those names, so changing the success
 * rule in one class leaves the other unchanged. No state is kept between calls.
 */
package com.evtafen.api.impl;

import com.evtafen.api.ApiManager;
import rx.Subscriber;
import com.evtafen.api2.RewardApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;

public class RewardServiceImpl implements RewardApi {

    /**
     * Takes no input besides the callback.
     */
    @Override
    public void getHistoryInfo(final ResultCallback<HistoryInfoBean> resultCallback) {
        ApiManager.getHistoryInfo(new Subscriber() {
            public void onResult(HistoryInfoBean result) {
                // Only 200 is success, so any other code, such as 403, goes to onFailure with
                // getMsg().
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((HistoryInfoBean) o);
            }
        });
    }

    /**
     * realName, idCard and bankCard are passed to ApiManager.openAccount in this order. All are
     * Strings, so a swapped argument still compiles.
     */
    @Override
    public void openAccount(final ResultCallback<OpenAccountBean> resultCallback, String realName, String idCard, String bankCard) {

        // Unlike the other methods here, the callback is the first parameter. ApiManager still
        // receives the subscriber first, then the three strings.
        ApiManager.openAccount(new Subscriber() {
            public void onResult(OpenAccountBean result) {
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((OpenAccountBean) o);
            }
        }, realName, idCard, bankCard);
    }

    /**
     * type and couponId are passed unchanged. couponId is not checked for zero or negative values.
     */
    @Override
    public void getCouponRewardInfo(String type, int couponId, final ResultCallback<CouponRewardInfoBean> resultCallback) {
        // couponId is an int while type is a String, so these two cannot be swapped without a
        // compile error.
        ApiManager.getCouponRewardInfo(new Subscriber() {
            public void onResult(CouponRewardInfoBean result) {
                if (200 == result.getCode()) {

                    // On code 200 the whole CouponRewardInfoBean goes to the callback.
                    resultCallback.onSuccess(result);

                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((CouponRewardInfoBean) o);
            }
        }, type, couponId);
    }

    /**
     * Backed by ApiManager.getMyRewards. The type is the only request input.
     */
    @Override
    public void getMyReward(String type, final ResultCallback<MyRewardBean> resultCallback) {
        ApiManager.getMyRewards(new Subscriber() {
            public void onResult(MyRewardBean result) {
                // A non-200 code reports only getMsg(), so reward data on that bean is dropped.
                if (200 == result.getCode()) {
                    resultCallback.onSuccess(result);
                } else {
                    resultCallback.onFailure(result.getMsg());
                }
            }

            // Completion alone never calls the callback, so an empty stream gives no reply.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                onResult((MyRewardBean) o);
            }
        }, type);
    }
}
