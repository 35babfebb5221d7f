package com.evtafen.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evtafen.R;

/**
 * A message with one confirm button, which closes it and runs the listener when one is set.
 */
public class MessageDialog extends Dialog {

    private AlertDialogListener listener;

    public MessageDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_message_content)).setText(message);
        findViewById(R.id.tv_message_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public void setOnConfirmListener(AlertDialogListener listener) {
        this.listener = listener;
    }

    public interface AlertDialogListener {

        void onConfirm();
    }
}
