/*
 * Tests MainActivity as the tab host. It covers switching the four tabs, including the account tab
 * sending a logged-out user to login instead, the back-twice-to-exit rule, and the repeated
 * no-network warning. shownTab and tab are shared with other tests: shownTab finds the single
 * visible tab fragment, and tab taps a tab's radio button.
 */
package com.evtafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.evtafen.R;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.fragment.AccountFragment;
import com.evtafen.ui.fragment.HomePageFragment;
import com.evtafen.ui.fragment.InvestmentFragment;
import com.evtafen.ui.fragment.MoreFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** MainActivity, the tab host. */
public class MainActivityTest extends PagesTestBase {

    /**
     * The warning toast MainActivity shows when no network is active.
     */
    private static final String NO_NETWORK = "网络不可用，请检查您的网络";

    /** The class of the one tab fragment that is added and not hidden. */
    static Class<?> shownTab(MainActivity main) {
        // Returns null when no fragment is visible yet, which is why callers poll it with
        // idleUntil.
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                // Fails if a second visible fragment is found, so exactly one tab is ever showing.
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /** A tab is a radio button: a tap checks it (performClick is false, as no click listener is set). */
    static void tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void theFourTabsSwitchAndTheAccountTabAsksForALoginFirst() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        idleUntil(() -> shownTab(main) == HomePageFragment.class);
        // The default test environment has a network, so the warning must not appear.
        assertFalse(ShadowToast.showedToast(NO_NETWORK));

        tab(main, R.id.rb_investment);
        idleUntil(() -> shownTab(main) == InvestmentFragment.class);
        tab(main, R.id.rb_more);
        idleUntil(() -> shownTab(main) == MoreFragment.class);

        tab(main, R.id.rb_account);
        // Logged out, the account tab starts LoginActivity, and the More radio button stays
        // checked.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_more)).isChecked());
        // Waits 100 ms so a delayed switch would show before the fragment check.
        idleFor(100);
        assertEquals(MoreFragment.class, shownTab(main));

        signIn("13800138000", "abc123");
        tab(main, R.id.rb_account);
        idleUntil(() -> shownTab(main) == AccountFragment.class);
        // After sign-in, the account tab opens directly with no login screen.
        assertEquals(null, nextStarted(main));
        tab(main, R.id.rb_home_page);
        idleUntil(() -> shownTab(main) == HomePageFragment.class);
    }

    @Test
    public void backOnceShowsTheExitHintAndTwiceWithinTwoSecondsClosesTheApp() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        String hint = main.getString(R.string.exit_app);

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(hint, lastToast());
        assertFalse(main.isFinishing());

        // a second press more than two seconds later only shows the hint again
        Thread.sleep(2100);
        ShadowToast.reset();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(hint, lastToast());
        assertFalse(main.isFinishing());

        // This press comes within two seconds of the previous one, so it closes the screen with no
        // toast.
        ShadowToast.reset();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(null, lastToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutANetworkTheWarningShowsFourTimesOneAndAHalfSecondsApart() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info means no network, which triggers the warning on open.
        shadowOf(cm).setActiveNetworkInfo(null);
        open(MainActivity.class, null);
        assertEquals(NO_NETWORK, lastToast());
        // One toast on open plus three more at 1.5-second steps makes four. Five further seconds
        // then bring none.
        for (int i = 1; i < 4; i++) {
            ShadowToast.reset();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(NO_NETWORK, lastToast());
        }
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ShadowToast.showedToast(NO_NETWORK));
    }
}
