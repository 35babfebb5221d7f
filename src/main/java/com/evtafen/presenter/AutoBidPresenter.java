/*
 * Sends auto-bid requests to AutoBidApi and passes each result to one AutoBidCallback. Loading the
 * settings, switching bidding on or off, and saving the bid rules are separate calls. None of them
 * reads state left by another, and each request gets its own anonymous ResultCallback, so they can
 * be called in any order.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.AutoBidApiImpl;
import com.evtafen.api2.AutoBidApi;
import com.evtafen.bean.AutoBidInfoBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.callback.AutoBidCallback;

/**
 * Presenter for automatic bidding. Its three calls share one view, and each call has its own
 * success method; a failed load or toggle shows through showError, a failed save through
 * showSaveError.
 */
public class AutoBidPresenter {
    private Context context;
    private AutoBidCallback view;
    private AutoBidApi service;

    public AutoBidPresenter(Context context, AutoBidCallback view) {
        this.context = context;
        this.view = view;
        // AutoBidApiImpl is created here, and no constructor lets a caller supply another
        // AutoBidApi.
        this.service = new AutoBidApiImpl();
    }

    public void loadAutoBidInfo() {
        service.getAutoBidInfo(new ResultCallback<AutoBidInfoBean>() {
            @Override
            public void onSuccess(AutoBidInfoBean result) {
                view.showAutoBidInfo(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * isAutoBid is passed on as the exact string given. Which values toggleAutoBid accepts is not
     * checked in this class.
     */
    public void submitAutoBid(String isAutoBid) {
        service.toggleAutoBid(isAutoBid, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                view.showToggleResult(result);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * All eight values stay strings and go to saveAutoBid in parameter order. None is parsed or
     * compared, so an aprMin larger than aprMax, for example, is sent on as it is.
     */
    public void submitAutoBidSettings(String total, String money, String aprMin, String aprMax,
                                       String monthMin, String monthMax, String repayMethod, String retain) {
        service.saveAutoBid(total, money, aprMin, aprMax, monthMin, monthMax, repayMethod, retain,
                new ResultCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        view.showSaveResult(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showSaveError(error);
                    }
                });
    }
}
