/*
 * Goods list, exchange records, points, goods exchange and exchange submission each have a
 * matching error method. An implementer therefore tells failures apart by which method fires, not
 * by message text. The two BaseBean results likewise differ only by method name.
 */
package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.bean.ExchangeRecordBean;
import com.evtafen.bean.PointsBean;

/**
 * One success and one error method for each of PointsPresenter's five calls.
 */
public interface PointsCallback {

    void onExchangeGoodsListLoaded(ExchangeGoodsListBean info);

    void onExchangeRecordsLoaded(ExchangeRecordBean info);

    void onPointsLoaded(PointsBean info);

    void onExchangeGoodsSuccess(BaseBean info);

    void onPointsError(String message);

    void onExchangeSubmitted(BaseBean info);

    void onExchangeGoodsError(String message);

    void onExchangeGoodsListError(String message);

    void onExchangeRecordsError(String message);

    void onExchangeSubmitError(String message);
}
