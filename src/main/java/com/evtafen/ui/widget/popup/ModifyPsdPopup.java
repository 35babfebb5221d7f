package com.evtafen.ui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtafen.R;

/**
 * A bottom sheet with the three ways to change a password (by SMS, by the old password, the
 * trade password) under the given labels, and cancel. A choice closes the sheet and tells the
 * listener.
 */
public class ModifyPsdPopup extends PopupWindow implements View.OnClickListener {

    private ModifyPsdListener listener;

    public ModifyPsdPopup(Context context, String smsReset, String oldPasswordReset, String tradePasswordReset) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_modify_psd, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        TextView tvSms = view.findViewById(R.id.tv_modify_psd_sms);
        TextView tvOld = view.findViewById(R.id.tv_modify_psd_old);
        TextView tvTrade = view.findViewById(R.id.tv_modify_psd_trade);
        tvSms.setText(smsReset);
        tvOld.setText(oldPasswordReset);
        tvTrade.setText(tradePasswordReset);
        tvSms.setOnClickListener(this);
        tvOld.setOnClickListener(this);
        tvTrade.setOnClickListener(this);
        view.findViewById(R.id.tv_modify_psd_cancel).setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_modify_psd_sms) {
            listener.onSmsReset();
        } else if (v.getId() == R.id.tv_modify_psd_old) {
            listener.onOldPasswordReset();
        } else if (v.getId() == R.id.tv_modify_psd_trade) {
            listener.onTradePasswordReset();
        }
    }

    public void setModifyPsdListener(ModifyPsdListener listener) {
        this.listener = listener;
    }

    public interface ModifyPsdListener {

        void onSmsReset();

        void onOldPasswordReset();

        void onTradePasswordReset();
    }
}
