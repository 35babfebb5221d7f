/*
 * Reads and changes auto-bid settings through three ApiManager calls: getAutoBidInfo,
 * switchAutoBid and setAutoBid. The two write methods receive only a BaseBean, so their success
 * carries nothing beyond code and message. Every subscriber treats code 200 alone as success and
 * sends any other code's getMsg() text to onFailure.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.AutoBidApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.AutoBidInfoBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.api.ApiManager;

/**
 * Wraps the auto-bid endpoints of ApiManager; each method reports through its ResultCallback when
 * a response bean arrives via onNext, or a transport error via onError.
 */
public class AutoBidApiImpl implements AutoBidApi {

    @Override
    public void getAutoBidInfo(final ResultCallback<AutoBidInfoBean> callback) {
        ApiManager.getAutoBidInfo(new ApiManager.ApiSubscriber() {

            // Empty; a stream that ends with no onNext leaves the callback uncalled.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((AutoBidInfoBean) o);
            }

            public void handleResult(AutoBidInfoBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        });
    }

    /**
     * isOn is a String forwarded as is; no value is checked or converted here.
     */
    @Override
    public void toggleAutoBid(String isOn, final ResultCallback<BaseBean> callback) {
        // The name changes at this call, since toggleAutoBid invokes switchAutoBid, so searching
        // for one name will not find the other.
        ApiManager.switchAutoBid(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // A BaseBean is enough because only its code and message decide the outcome; the
                // same bean goes to onSuccess.
                handleResult((BaseBean) o);
            }

            public void handleResult(BaseBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, isOn);
    }

    /**
     * All eight values are Strings passed positionally after the subscriber, so a swapped pair
     * still compiles; keep their order matching ApiManager.setAutoBid.
     */
    @Override
    public void saveAutoBid(String total, String money, String aprMin, String aprMax, String monthMin, String monthMax, String repayMethod, String retain, final ResultCallback<BaseBean> callback) {
        // saveAutoBid maps to setAutoBid; aprMin/aprMax and monthMin/monthMax are not compared
        // here, so a minimum above its maximum is passed on unchanged.
        ApiManager.setAutoBid(new ApiManager.ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleResult((BaseBean) o);
            }

            public void handleResult(BaseBean bean) {
                if (200 == bean.getCode()) {
                    callback.onSuccess(bean);
                } else {
                    callback.onFailure(bean.getMsg());
                }
            }
        }, total, money, aprMin, aprMax, monthMin, monthMax, repayMethod, retain);
    }

}
