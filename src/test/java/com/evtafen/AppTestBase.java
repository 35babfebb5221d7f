package com.evtafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.evtafen.stubserver.StubServer;
import com.evtafen.ui.fragment.FragmentFactory;
import com.evtafen.util.ActivityStack;
import com.evtafen.util.SharedPreferencesUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** Starts the stand-in server for each test and lets the app's network answers reach the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Statics that outlive a test: ButterKnife's click debounce left off by a test that ended right after a
        // click, and FileProvider's roots cached from an earlier test's external storage folder.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // and the app's own registries of open screens and tabs
        ActivityStack.activities.clear();
        for (Field f : FragmentFactory.class.getDeclaredFields()) {
            f.setAccessible(true);
            ((Map<?, ?>) f.get(null)).clear();
        }
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    @After
    public void stopServer() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen the test itself ended
            }
        }
        started.clear();
        server.stop();
    }

    /** Runs the main looper, its clock with the real one, until the condition holds; fails after ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    public static void idleFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Creates and resumes the screen; it is destroyed after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type,
                intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup();
        started.add(c);
        return c.get();
    }

    /** Pauses and stops a screen that another now covers, as the system does. */
    public static void cover(Activity activity) {
        controller(activity).pause().stop();
    }

    /** Restarts and resumes a covered screen once the one on top has ended, as the system does. */
    public static void uncover(Activity activity) {
        controller(activity).restart().resume();
    }

    private static ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> c : started) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new IllegalArgumentException("not opened by open(): " + activity);
    }

    /** The screen the given one opened last, started as the system would start it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs the ready user in on the server and stores the token as LoginActivity does. */
    public void signIn(String mobile, String password) throws Exception {
        String body = post("api/login/android", "username=" + mobile + "&password=" + password);
        String type = body.replaceAll(".*\"token_type\"\\s*:\\s*\"([^\"]*)\".*", "$1");
        String token = body.replaceAll(".*\"access_token\"\\s*:\\s*\"([^\"]*)\".*", "$1");
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", type + " " + token);
    }

    /** A plain form POST to the server, for state a test sets up outside the screen under test. */
    public String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String token = (String) SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "token", "");
        if (!token.isEmpty()) {
            c.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
