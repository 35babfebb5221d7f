package com.evtafen.callback;

import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.bean.ExchangeRecordBean;
import com.evtafen.bean.PointsBean;

/**
 * onError has BaseBean and String overloads, so onError(null) does not compile.
 */
public interface PointsCallback {

    void onSuccess(ExchangeGoodsListBean info);

    void onSuccess(ExchangeRecordBean info);

    void onSuccess(PointsBean info);

    void onSuccess(BaseBean info);

    void onFailure(String message);

    void onError(BaseBean info);

    void onError(String message);

    void onWarning(String message);

    void onNotice(String message);

    void onMessage(String message);
}
