/*
 * Shows short or long toasts for a message, both gated by the static enabled flag; while it is
 * false nothing is shown.
 */
package com.evtafen.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static boolean enabled = true;

    public static void showShortToast(Context context, CharSequence msg) {
        if(enabled){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(Context context, CharSequence msg) {
        if(enabled){
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
