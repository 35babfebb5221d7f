package com.evtafen.util;

import android.util.Log;

public class Logger {

    public static void log(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
