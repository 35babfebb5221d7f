package com.evtafen.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.evtafen.R;

/**
 * The account opening form: real name, id card and bank card, filled with what is known (null
 * leaves a field empty). Confirm hands the three values to the listener and leaves the dialog
 * open; the caller closes it once the opening page opens.
 */
public class OpenAccountDialog extends Dialog {

    private OnConfirmListener listener;

    public OpenAccountDialog(Context context, String realName, String idCard, String bankCard) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_account);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText etRealName = findViewById(R.id.et_open_account_real_name);
        final EditText etIdCard = findViewById(R.id.et_open_account_id_card);
        final EditText etBankCard = findViewById(R.id.et_open_account_bank_card);
        etRealName.setText(realName);
        etIdCard.setText(idCard);
        etBankCard.setText(bankCard);
        findViewById(R.id.tv_open_account_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_open_account_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(etRealName.getText().toString().trim(),
                            etIdCard.getText().toString().trim(), etBankCard.getText().toString().trim());
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {

        void onConfirm(String realName, String idCard, String bankCard);
    }
}
