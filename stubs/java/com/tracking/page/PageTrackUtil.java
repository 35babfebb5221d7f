// Stand-in for an outside page-view analytics SDK, which can't be had here: it records nothing.
package com.tracking.page;

import android.content.Context;

public class PageTrackUtil {

    public static void onPageStart(Context context) {
    }

    public static void onPageEnd(Context context) {
    }
}
