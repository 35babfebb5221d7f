/*
 * Runs the app-update path against the test server: DownLoadService is started with a download_url
 * extra, and MainActivity's version check decides whether to start it. The download test drives
 * the main looper by hand so that every notification update can be sampled. It then compares the
 * saved file with the bytes the server serves and checks the install intent. Another test changes
 * the server's seeded version by reflection so the server is newer than the app. The failure test
 * points at a path the server does not serve.
 */
package com.evtafen.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.evtafen.AppTestBase;
import com.evtafen.service.DownLoadService;
import com.evtafen.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;

/** MainActivity's version check, and DownLoadService started with its download_url extra. */
public class UpdateDownloadTest extends AppTestBase {

    @Test
    public void downloadsTheUpdateWithProgressAndAsksTheInstallerToOpenIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = server.baseUrl() + "download/app.apk";
        // startCommand delivers the intent with flags 0 and start id 1, and that is what starts
        // the download.
        DownLoadService service = Robolectric.buildService(DownLoadService.class,
                new Intent(app, DownLoadService.class).putExtra("download_url", url)).create().startCommand(0, 1).get();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        // Runs the main looper one task at a time and notes each text the download notification shows.
        Set<String> texts = new LinkedHashSet<>();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The download runs off the main thread, so real time passes, and the loop gives up after
        // ten seconds of wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (!shadowOf(service).isStoppedBySelf()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // An idle main looper means the worker has not posted its next update yet, so a short
            // sleep keeps the loop from spinning.
            if (main.isIdle()) {
                Thread.sleep(5);
                continue;
            }
            main.runOneTask();
            // Notification id 0 is read after every single task, so each progress text is caught
            // before the next update replaces it; the LinkedHashSet keeps each text once, in the
            // order it appeared.
            Notification n = notifications.getNotification(0);
            if (n != null) {
                texts.add(n.extras.getString(Notification.EXTRA_TEXT));
            }
        }
        // Gives tasks posted around the self-stop, such as the final notification and the
        // installer start, time to run before the checks.
        idleFor(200);

        assertTrue(texts.toString(), texts.contains("当前下载进度: 5%"));
        assertTrue(texts.toString(), texts.contains("当前下载进度: 95%"));
        Notification done = notifications.getNotification(0);
        assertEquals("下载完毕，点击安装", done.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(100, done.extras.getInt(Notification.EXTRA_PROGRESS));
        assertTrue(shadowOf(done.contentIntent).isImmutable());

        // The expected bytes are fetched again from the same URL; the floor of 20000 bytes makes
        // sure the comparison is made on a real payload and not on two empty arrays.
        byte[] served = read(new URL(url).openStream());
        assertTrue(served.length > 20000);
        File file = new File(Environment.getExternalStorageDirectory(), "1.apk");
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The installer gets a content URI under the fileProvider authority rather than a file
        // path, so the read-URI grant flag above is needed for it to open the file.
        assertEquals("content://com.evtafen.fileProvider/external/1.apk", install.getData().toString());
    }

    @Test
    public void mainStartsTheDownloadOnlyWhenTheServerHasANewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> same = Robolectric.buildActivity(MainActivity.class).setup();
        // This first MainActivity checks against the server's stock version, which is not newer,
        // so no service start is recorded.
        idleFor(1000);
        same.pause().stop().destroy();
        assertNull(shadowOf(app).getNextStartedService());

        // the server's version, newer than the app's
        Object seed = fieldOf(fieldOf(server, "store"), "seed");
        Field version = seed.getClass().getDeclaredField("version");
        version.setAccessible(true);
        version.set(seed, "1.2.0");
        open(MainActivity.class, null);
        // The version check is asynchronous, so this waits until a service start has been
        // recorded.
        idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        assertEquals(server.baseUrl() + "download/app.apk", start.getStringExtra("download_url"));
    }

    @Test
    public void aFailedDownloadSaysSoAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DownLoadService.class).putExtra("download_url", server.baseUrl() + "download/none.apk");
        // The service is only created here; onStartCommand is called directly below so that its
        // return value can be checked.
        DownLoadService service = Robolectric.buildService(DownLoadService.class, intent).create().get();
        // a service the system kills is started again with its intent, not with none
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(intent, 0, 1));
        // The server has no file at none.apk, so the download fails and the service stops itself.
        idleUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("下载出错咯~", lastToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * getDeclaredField looks only at the runtime class itself and not at its superclasses, so the
     * field must be declared there.
     */
    private static Object fieldOf(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Reads to the end in 4096-byte chunks and closes the stream; an empty stream gives an empty
     * array.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
