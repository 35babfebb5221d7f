/*
 * Wraps ApiManager Rx requests for the points feature in ResultCallback form. Each method creates
 * a one-off raw Subscriber. onNext casts the emitted Object to the bean type the method promises,
 * handleResult treats code 200 as success and any other code as a failure carrying the bean's msg,
 * and onError forwards the throwable's toString. Calls are independent, and the class holds no
 * fields.
 */
package com.evtafen.api.impl;

import com.evtafen.api2.PointsExchangeApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.bean.ExchangeRecordBean;
import com.evtafen.bean.PointsBean;
import com.evtafen.api.ApiManager;
import rx.Subscriber;

public class PointsApiImpl implements PointsExchangeApi {
    @Override
    public void exchangeGoods(int goodsId, String mobile, final ResultCallback<BaseBean> callback) {
        // goodsId and mobile follow the subscriber in that order and are not checked. The reply is
        // read as a plain BaseBean, so only its code and msg are used here.
        ApiManager.exchangeGoods(new Subscriber() {
            public void handleResult(BaseBean result) {
                // The test is on the bean's code field, not on transport status. A reply with code
                // 200 goes to onSuccess, while one with code 500 goes to onFailure with its msg.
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
                // Network or parsing errors take this path. The callback then receives the
                // exception's toString, the class name followed by its message, rather than a
                // server msg.
                callback.onFailure(e.toString());
            }

            @Override
            public void onNext(Object o) {
                // The raw Subscriber delivers Object, so this cast assumes
                // ApiManager.exchangeGoods emits a BaseBean.
                handleResult((BaseBean) o);
            }
        }, goodsId, mobile);
    }

    @Override
    public void getPoints(final ResultCallback<PointsBean> callback) {
        ApiManager.getPoints(new Subscriber() {
            public void handleResult(PointsBean result) {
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
                // The cast to PointsBean happens before the 200 check, so the callback's type must
                // match what ApiManager.getPoints emits.
                handleResult((PointsBean) o);
            }
        });
    }

    @Override
    public void getExchangeGoods(final ResultCallback<ExchangeGoodsListBean> callback) {
        ApiManager.getExchangeGoods(new Subscriber() {
            public void handleResult(ExchangeGoodsListBean result) {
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
                handleResult((ExchangeGoodsListBean) o);
            }
        });
    }

    @Override
    public void getExchangeRecords(final ResultCallback<ExchangeRecordBean> callback) {
        ApiManager.getExchangeRecords(new Subscriber() {
            public void handleResult(ExchangeRecordBean result) {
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
                handleResult((ExchangeRecordBean) o);
            }
        });
    }

    @Override
    public void submitExchange(final ResultCallback<BaseBean> callback) {
        ApiManager.signIn(new Subscriber() {
            public void handleResult(BaseBean result) {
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
                handleResult((BaseBean) o);
            }
        });
    }
}
