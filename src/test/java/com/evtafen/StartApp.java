/*
 * Walks the app from its launcher under Robolectric with native graphics and saves each rendered
 * screen as a PNG. start shows each page of GuideActivity's pager and taps the button on the last
 * page. It then builds MainActivity from the Intent the guide started, waits, and captures it.
 * screenshot draws the activity's whole decor view into a bitmap.
 */
package com.evtafen;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evtafen.ui.activity.GuideActivity;
import com.evtafen.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Robolectric hosts it, with the stand-in server: the launcher GuideActivity, its last page's
 * button, then MainActivity on its home tab. Writes a PNG of each screen to target/screens/.
 * Run: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The loop assumes the pager holds three pages. Passing false to setCurrentItem jumps
        // without the smooth-scroll animation, so no page is mid-slide when it is captured.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            idleFor(300);
            screenshot(guide, "1-guide-" + (page + 1));
        }
        // The pager's last child view is taken as the page that holds the button, after the loop
        // has left the third page current.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        page.findViewById(R.id.view_btn).performClick();
        Intent next = nextStarted(guide);
        assertNotNull(next);
        // Robolectric records started Intents but does not launch them, so MainActivity is built
        // by hand from the captured Intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleFor(3000);
        screenshot(main, "2-main-home");
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size. At xhdpi (2x), the 360dp width
        // qualifier gives a 720-pixel-wide image. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect. A capture with the
            // same name overwrites the earlier file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
