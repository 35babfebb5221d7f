/*
 * The constructor builds the window from dialog_bind_card, wires cancel to dismiss and confirm to
 * the listener, and holds one listener, set by setOnBindCardListener.
 */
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
 * Asks for the bank card number to bind. Confirm hands the number to the listener and leaves the
 * dialog open; the caller closes it once the binding page opens.
 */
public class BindCardDialog extends Dialog {

    private OnBindCardListener listener;

    public BindCardDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_card);
        // A transparent window background lets the layout's own shape show without the default
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText etCard = findViewById(R.id.et_bind_card_number);
        findViewById(R.id.tv_bind_card_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_bind_card_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The trimmed text is passed even when empty; with no listener set, confirm
                    // does nothing.
                    listener.onBindCard(etCard.getText().toString().trim());
                }
            }
        });
    }

    public void setOnBindCardListener(OnBindCardListener listener) {
        this.listener = listener;
    }

    public interface OnBindCardListener {

        void onBindCard(String bankCard);
    }
}
