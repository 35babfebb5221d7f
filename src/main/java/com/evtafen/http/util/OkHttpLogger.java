/*
 * Writes error text to the Android log under the OkHttp tag, only while the private isDebug flag
 * is true.
 */
package com.evtafen.http.util;

import android.util.Log;

public class OkHttpLogger {

    private static boolean isDebug = false;

    public static void logError(String message) {
        if (isDebug) {
            Log.e("OkHttp", message);
        }
    }
}
