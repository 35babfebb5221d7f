/*
 * Builds a dialog_coupon_reward window with the given title and a vertical RecyclerView whose
 * CouponDialogAdapter is made once in the constructor. setData passes the record list to that
 * adapter, and the confirm button dismisses the dialog.
 */
package com.evtafen.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evtafen.R;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.ui.adapter.CouponDialogAdapter;

/**
 * A titled list of a coupon's reward records. It opens empty and shows the records once
 * setData is called.
 */
public class CouponRewardDialog extends Dialog {

    /**
     * Every setData call goes to this same adapter.
     */
    private final CouponDialogAdapter adapter;

    public CouponRewardDialog(Context context, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coupon_reward);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_coupon_reward_title)).setText(title);
        RecyclerView recyclerView = findViewById(R.id.rv_coupon_reward);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CouponDialogAdapter(context);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_coupon_reward_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; no result is reported.
                dismiss();
            }
        });
    }

    public void setData(CouponRewardInfoBean.DataBean data) {
        // data must not be null, because getRecord is called on it.
        adapter.setItems(data.getRecord());
    }
}
