/*
 * Builds a centered, cancelable, title-less dialog around a given view, as wide as the display's
 * pixel width from getScreenWidth.
 */
package com.evtafen.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evtafen.R;

public class DialogUtils {

    public static int getScreenWidth(Context context) {
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        window.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static Dialog createFullScreenDialog(Context context, View layoutView, Dialog dialog) {
        // A dialog passed in is kept only while it is showing. A null or hidden one is replaced,
        // so callers must use the return value and call show() themselves.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(context, R.style.Theme_Light_FullScreenDialogAct);
            // Android requires window features to be requested before content is set, so this must
            // precede setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.setContentView(layoutView);
            window.setLayout(getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
