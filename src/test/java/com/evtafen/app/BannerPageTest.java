/*
 * Tests BannerH5Activity as the More tab's 安全保障 row opens it. It checks the title and that the
 * stored token goes out as the Authorization header. It then feeds the page's WebChromeClient
 * alert messages and checks each result: which screen starts, which dialog shows, and whether the
 * page finishes. bannerPage navigates through MainActivity only once and keeps that intent, so
 * later calls in the same test reopen a fresh page directly. The stored MainActivity stays
 * available for checking which tab it shows after the page closes it.
 */
package com.evtafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtafen.R;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.ui.activity.FuActivity;
import com.evtafen.ui.activity.H5Activity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.MallActivity;
import com.evtafen.ui.activity.RegisterActivity;
import com.evtafen.ui.fragment.AccountFragment;
import com.evtafen.ui.fragment.InvestmentFragment;
import com.evtafen.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** BannerH5Activity, as the More tab's 安全保障 row opens it, and what the page's alerts make it do. */
public class BannerPageTest extends PagesTestBase {

    /**
     * Only set by the first bannerPage call. Tests that read tabs after a page closes rely on it.
     */
    private MainActivity main;
    private Intent opened;

    /** A banner page opened from the More tab's row (the intent is kept, to open the page again). */
    private BannerH5Activity bannerPage() throws Exception {
        // Only the first call in a test goes through MainActivity. Later calls build a new page
        // from the same intent.
        if (opened == null) {
            main = open(MainActivity.class, null);
            MainActivityTest.tab(main, R.id.rb_more);
            idleUntil(() -> main.findViewById(R.id.rl_more_insurance) != null);
            click(main, R.id.rl_more_insurance);
            opened = nextStarted(main);
        }
        return open(BannerH5Activity.class, opened);
    }

    /** The page raising alert(message), as the WebView hands it to the screen's WebChromeClient. */
    private static void alert(BannerH5Activity page, String message) {
        WebView webView = page.findViewById(R.id.wv_banner);
        // A one-slot array, so the lambda can write the outcome.
        boolean[] confirmed = new boolean[1];
        // The listener runs when the client confirms or cancels the alert and records which one it
        // was.
        JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
        // onJsAlert returning true means the client handled the alert. Asserting confirmed then
        // shows it also confirmed the result, so the page's script is not left waiting.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, shadowOf(webView).getLastLoadedUrl(), message, result));
        assertTrue(confirmed[0]);
    }

    private static String dialogText(int id) {
        // Reads from the most recently shown dialog, so it must be called right after the alert
        // that opened it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void alertsOpenScreensAndDialogsAndThePageKeepsTheToken() throws Exception {
        signIn("13800138000", "abc123");
        BannerH5Activity page = bannerPage();
        assertEquals("安全保障", text(page, R.id.tv_title));
        // Signing in first stores a token. The page must send exactly that stored value as its
        // Authorization header.
        assertEquals(SharedPreferencesUtils.get(page, "token", ""), shadowOf((WebView) page.findViewById(R.id.wv_banner))
                .getLastAdditionalHttpHeaders().get("Authorization"));

        alert(page, "register");
        assertEquals("tag", follow(page, RegisterActivity.class).getIntent().getStringExtra("tag"));
        alert(page, "mall");
        assertEquals(MallActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        alert(page, "隐私协议");
        H5Activity privacy = follow(page, H5Activity.class);
        assertEquals("隐私协议", text(privacy, R.id.tv_title));
        assertEquals(page.getString(R.string.base_url) + "api/privacy", loadedUrl(privacy, R.id.webView));

        // A message that matches no command is shown unchanged in a message dialog.
        String keys = "您当前的宝箱钥匙：青铜x1，白银x0，黄金x0，钻石x0";
        alert(page, keys);
        assertEquals(keys, dialogText(R.id.tv_message_content));
        alert(page, "活动已结束");
        assertEquals("活动已结束", dialogText(R.id.tv_message_content));
        // Message dialogs leave the page open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void alertsThatLeaveThePage() throws Exception {
        // No sign-in in this test, so the page runs logged out until the sign-in further down.
        BannerH5Activity page = bannerPage();
        alert(page, "finish");
        assertTrue(page.isFinishing());

        page = bannerPage();
        alert(page, "anniversary");
        Intent next = nextStarted(page);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tag_banner", next.getStringExtra("tag"));
        assertTrue(page.isFinishing());

        // Both messages show a login confirmation. Only tapping OK starts LoginActivity and
        // finishes the page.
        for (String message : new String[]{"alogin", "验证失败"}) {
            page = bannerPage();
            alert(page, message);
            assertEquals("请先登陆账户", dialogText(R.id.tv_confirm_message));
            assertFalse(page.isFinishing());
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_confirm_ok).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
            assertTrue(page.isFinishing());
        }

        // Once signed in, the same anniversary alert opens FuActivity instead of the login screen.
        signIn("13800138000", "abc123");
        page = bannerPage();
        alert(page, "anniversary");
        assertEquals(FuActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void investAndUserAlertsCloseThePageOnMainActivitysTabs() throws Exception {
        BannerH5Activity page = bannerPage();
        alert(page, "invest");
        assertTrue(page.isFinishing());
        // invest finishes the page and switches MainActivity to the investment tab.
        idleUntil(() -> MainActivityTest.shownTab(main) == InvestmentFragment.class);

        // logged out, the account tab asks for a login and stays where it was
        page = bannerPage();
        alert(page, "user");
        assertTrue(page.isFinishing());
        // Logged out, the login screen is started from MainActivity, not from the finished page.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Idling 100 ms gives a late tab switch time to happen, so the next check shows the tab
        // really stayed.
        idleFor(100);
        assertEquals(InvestmentFragment.class, MainActivityTest.shownTab(main));

        signIn("13800138000", "abc123");
        page = bannerPage();
        alert(page, "login");
        assertTrue(page.isFinishing());
        idleUntil(() -> MainActivityTest.shownTab(main) == AccountFragment.class);
    }
}
