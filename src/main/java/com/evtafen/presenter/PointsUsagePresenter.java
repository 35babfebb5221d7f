/*
 * Fetches one page of points usage records by pageIndex and passes the PointsUsageRecordBean to
 * PointsUsageRecordCallback.showUsageRecords. The service is a PointsUsageServiceImpl created in
 * the constructor. No paging state is kept, so the caller chooses each page.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.PointsUsageRecordApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.PointsUsageServiceImpl;
import com.evtafen.bean.PointsUsageRecordBean;
import com.evtafen.callback.PointsUsageRecordCallback;

/**
 * 积分使用记录 模块业务管理类
 */

public class PointsUsagePresenter {

    private PointsUsageRecordCallback view;
    private PointsUsageRecordApi model;
    private Context context;

    public PointsUsagePresenter(Context context, PointsUsageRecordCallback view) {
        this.context = context;
        this.view = view;
        this.model = new PointsUsageServiceImpl();
    }

    public void loadPointsUsage(int pageIndex) {
        // The page index goes to the service unchanged. Loading the next page means calling again
        // with a new index, and results are not merged here.
        model.getPointsUsageRecord(pageIndex, new ResultCallback<PointsUsageRecordBean>() {
            @Override
            public void onSuccess(PointsUsageRecordBean result) {
                view.showUsageRecords(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
