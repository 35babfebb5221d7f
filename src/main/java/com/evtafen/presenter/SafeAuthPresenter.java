/*
 * Asks SafeAuthApiImpl for the security certification record and hands a successful SafeAuthBean
 * straight to the view's showSafeAuth. A failure stops in onFailure, so the view keeps whatever it
 * showed before and gets no signal that loading ended.
 */
package com.evtafen.presenter;

import android.content.Context;

import com.evtafen.api.callback.ResultCallback;
import com.evtafen.api.impl.SafeAuthApiImpl;
import com.evtafen.api2.SafeAuthApi;
import com.evtafen.bean.SafeAuthBean;
import com.evtafen.view.SafeAuthView;

/**
 * Loads the user's security certification details (api/user/safeAuth).
 */
public class SafeAuthPresenter {
    private Context context;
    private SafeAuthView view;
    private SafeAuthApi service;

    public SafeAuthPresenter(Context context, SafeAuthView view) {
        this.context = context;
        this.view = view;
        // Created here rather than injected, so each presenter gets its own SafeAuthApiImpl.
        this.service = new SafeAuthApiImpl();
    }

    public void loadSafeAuth() {
        service.getSafeAuth(new ResultCallback<SafeAuthBean>() {
            @Override
            public void onSuccess(SafeAuthBean result) {
                view.showSafeAuth(result);
            }

            @Override
            public void onFailure(String error) {
                // SafeAuthView has no method for a failure.
            }
        });
    }
}
