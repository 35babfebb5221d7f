/*
 * Loads a page of recommendations for RecommendCallback. Each loadRecommend call sends one request
 * through a RecommendServiceImpl built in the constructor, and the presenter stores nothing
 * between calls.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api2.RecommendApi;
import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.RecommendServiceImpl;
import com.evtafen.bean.RecommendBean;
import com.evtafen.callback.RecommendCallback;

/**
 * 推荐 模块业务管理类
 */

public class RecommendPresenter {

    private RecommendCallback view;
    private RecommendApi model;
    private Context context;

    public RecommendPresenter(Context context, RecommendCallback view) {
        this.context = context;
        this.view = view;
        this.model = new RecommendServiceImpl();
    }

    public void loadRecommend(int page) {
        // The page is forwarded unchanged. Success and failure both reach the view.
        model.getRecommend(page, new ResultCallback<RecommendBean>() {
            @Override
            public void onSuccess(RecommendBean result) {
                // The bean is handed over as received. Any merging with earlier pages is left to
                // the view.
                view.showRecommend(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
