/*
 * Covers points exchange through one PointsExchangeApi. It loads points, lists the goods that can
 * be exchanged, lists past exchange records, exchanges a chosen good, and sends an exchange
 * submission that takes no arguments. Each operation reports to its own pair of PointsCallback
 * methods, one for success and one for the error text, so the view can tell which request failed.
 * The calls share no state beyond the service and the view.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.PointsApiImpl;
import com.evtafen.api2.PointsExchangeApi;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.bean.ExchangeRecordBean;
import com.evtafen.bean.PointsBean;
import com.evtafen.callback.PointsCallback;

public class PointsPresenter {
    private Context context;
    private PointsCallback view;
    private PointsExchangeApi service;

    public PointsPresenter(Context context, PointsCallback view) {
        this.context = context;
        this.view = view;
        // PointsApiImpl is created here as the one service that all five operations use.
        this.service = new PointsApiImpl();
    }

    /**
     * Errors go to onPointsError and not to a shared error method.
     */
    public void loadPoints() {
        service.getPoints(new ResultCallback<PointsBean>() {
            @Override
            public void onSuccess(PointsBean result) {
                view.onPointsLoaded(result);
            }

            @Override
            public void onFailure(String error) {
                view.onPointsError(error);
            }
        });
    }

    /**
     * goodsId and mobile go to exchangeGoods unchanged. Calling this twice sends two exchange
     * requests, since nothing here blocks a repeat.
     */
    public void exchangeGoods(int goodsId, String mobile) {
        service.exchangeGoods(goodsId, mobile, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onExchangeGoodsSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                view.onExchangeGoodsError(error);
            }
        });
    }

    /**
     * No page or filter argument is sent, so each call asks for the same goods list and receives
     * it as one ExchangeGoodsListBean.
     */
    public void loadExchangeGoodsList() {
        service.getExchangeGoods(new ResultCallback<ExchangeGoodsListBean>() {
            @Override
            public void onSuccess(ExchangeGoodsListBean result) {
                view.onExchangeGoodsListLoaded(result);
            }

            @Override
            public void onFailure(String error) {
                view.onExchangeGoodsListError(error);
            }
        });
    }

    /**
     * Like the goods list, the records are requested without arguments and delivered whole to
     * onExchangeRecordsLoaded.
     */
    public void loadExchangeRecords() {
        service.getExchangeRecords(new ResultCallback<ExchangeRecordBean>() {
            @Override
            public void onSuccess(ExchangeRecordBean result) {
                view.onExchangeRecordsLoaded(result);
            }

            @Override
            public void onFailure(String error) {
                view.onExchangeRecordsError(error);
            }
        });
    }

    /**
     * Unlike exchangeGoods, this sends no goods id or mobile, so what is submitted is decided by
     * the service. Its results go to their own onExchangeSubmitted and onExchangeSubmitError
     * methods.
     */
    public void submitExchange() {
        service.submitExchange(new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.onExchangeSubmitted(result);
            }

            @Override
            public void onFailure(String error) {
                view.onExchangeSubmitError(error);
            }
        });
    }
}
