/*
 * Fetches one page of points records by pageIndex and shows it through
 * PointsRecordCallback.showRecords, using a PointsServiceImpl created with the presenter. The
 * presenter keeps no page counter, so the caller must track which pageIndex comes next.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.PointsRecordApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.PointsServiceImpl;
import com.evtafen.bean.PointsRecordBean;
import com.evtafen.callback.PointsRecordCallback;

/**
 * 积分记录 模块业务管理类
 */

public class PointsRecordPresenter {

    private PointsRecordCallback view;
    private PointsRecordApi model;
    private Context context;

    public PointsRecordPresenter(Context context, PointsRecordCallback view) {
        this.context = context;
        this.view = view;
        this.model = new PointsServiceImpl();
    }

    public void loadPointsRecord(int pageIndex) {
        // pageIndex is forwarded as is. No bounds check is applied here, and no choice is made
        // between counting from zero or from one.
        model.getPointsRecord(pageIndex, new ResultCallback<PointsRecordBean>() {
            @Override
            public void onSuccess(PointsRecordBean result) {
                view.showRecords(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
