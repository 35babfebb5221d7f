// Stand-in for an outside page-view analytics SDK, which can't be had here: it records nothing.
package com.analytics.agent;

import android.content.Context;

public class PageTrackUtil {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
