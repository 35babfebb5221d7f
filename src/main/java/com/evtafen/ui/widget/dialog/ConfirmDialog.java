/*
 * Builds a dialog_confirm window that shows the given message. Confirm dismisses the dialog and
 * then calls the confirm listener. Cancel goes through Dialog.cancel, so the Dialog cancel
 * listener installed here forwards to the stored cancel listener.
 */
package com.evtafen.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evtafen.R;

/**
 * A message with cancel and confirm. Cancelling, by the button or by Back, runs the cancel
 * listener when one is set.
 */
public class ConfirmDialog extends Dialog {

    private OnConfirmListener confirmListener;
    /**
     * Uses the same OnConfirmListener type as confirmListener; its onConfirm is what runs on
     * cancel.
     */
    private OnConfirmListener cancelListener;

    public ConfirmDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.tv_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, not cancel, so the cancel listener does not run on confirm.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        // This class's own setOnCancelListener takes an OnConfirmListener and only stores it. If a
        // DialogInterface.OnCancelListener is set from outside, it replaces this one, and the
        // stored cancel listener no longer runs.
        super.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onConfirm();
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    public void setOnCancelListener(OnConfirmListener listener) {
        cancelListener = listener;
    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
