package com.evtafen.ui.widget.dialog;

import android.content.Context;

/**
 * A MessageDialog whose listener is spelt the way AccountFragment spells it.
 */
public class InfoDialog extends MessageDialog {

    public InfoDialog(Context context, String message) {
        super(context, message);
    }

    public void setMessageDialogListener(final MessageDialogListener listener) {
        setOnConfirmListener(new AlertDialogListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }
        });
    }

    public interface MessageDialogListener {

        void onConfirm();
    }
}
