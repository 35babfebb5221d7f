package com.evtafen.api2;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.bean.ExchangeRecordBean;
import com.evtafen.bean.PointsBean;

public interface PointsExchangeApi {

    void getPoints(ResultCallback<PointsBean> resultCallback);

    void getExchangeGoods(ResultCallback<ExchangeGoodsListBean> resultCallback);

    void getExchangeRecords(ResultCallback<ExchangeRecordBean> resultCallback);

    /**
     * goodsId is an int and mobile a String. The outcome is only a BaseBean.
     */
    void exchangeGoods(int goodsId, String mobile, ResultCallback<BaseBean> resultCallback);

    /**
     * submitExchange takes no field values, only the callback.
     */
    void submitExchange(ResultCallback<BaseBean> resultCallback);
}
