/*
 * Helpers for tests that look into screens: the URL a WebView was last told to load, and the child
 * view a ViewPager shows once it is turned to a position.
 */
package com.evtafen.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.evtafen.AppTestBase;

/** Looks into the web pages and pagers the app's screens show. */
abstract class PagesTestBase extends AppTestBase {

    static String loadedUrl(Activity page, int webViewId) {
        return shadowOf((WebView) page.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** The page a ViewPager shows once it is turned to the position. */
    static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on show is the child whose left edge equals the pager's scroll offset;
            // because the pager is turned without animation and the looper is idled first, the
            // scroll has already settled.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        fail("no page shown");
        return null;
    }
}
