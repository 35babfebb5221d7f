/*
 * Runs SharedPreferencesUtils under Robolectric with the application context. Each type put comes
 * back as that type, and values land in the share_data preferences file.
 */
package com.evtafen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesComeBackWithTheirTypes() {
        SharedPreferencesUtils.put(context, "s", "Bearer x");
        SharedPreferencesUtils.put(context, "i", 7);
        SharedPreferencesUtils.put(context, "b", true);
        SharedPreferencesUtils.put(context, "f", 1.5f);
        SharedPreferencesUtils.put(context, "l", 9L);
        assertEquals("Bearer x", SharedPreferencesUtils.get(context, "s", ""));
        assertEquals(7, SharedPreferencesUtils.get(context, "i", 0));
        assertEquals(true, SharedPreferencesUtils.get(context, "b", false));
        assertEquals(1.5f, SharedPreferencesUtils.get(context, "f", 0f));
        assertEquals(9L, SharedPreferencesUtils.get(context, "l", 0L));
        assertEquals("Bearer x", context.getSharedPreferences("share_data", Context.MODE_PRIVATE).getString("s", null));
    }

    @Test
    public void nullIsIgnoredOtherTypesAreStoredAsTextAndRemoveFallsBackToDefault() {
        SharedPreferencesUtils.put(context, "token", "t1");
        // A null value writes nothing, so the earlier t1 is kept.
        SharedPreferencesUtils.put(context, "token", null);
        assertEquals("t1", SharedPreferencesUtils.get(context, "token", ""));
        SharedPreferencesUtils.put(context, "d", 2.5d);
        // A Double is stored as its text, so reading with a String default gives "2.5".
        assertEquals("2.5", SharedPreferencesUtils.get(context, "d", ""));
        // With a Double default, get returns null even though the key holds text.
        assertNull(SharedPreferencesUtils.get(context, "d", 2.5d));
        SharedPreferencesUtils.remove(context, "token");
        assertEquals("", SharedPreferencesUtils.get(context, "token", ""));
    }
}
