/*
 * Tests the More tab of MainActivity: its banner carousel, the novice-benefits row with its login
 * gate, and the rows that open web pages. moreTab opens MainActivity, taps the More tab and waits
 * for the banner data to load. The checks then follow each started intent into the opened screen
 * and confirm its title and loaded URL. The lottery test runs the whole login round trip: it
 * starts the login screen for a result, signs in, hands that result back to MainActivity, and
 * checks the lottery page opened with the stored token.
 */
package com.evtafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.evtafen.R;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.ui.activity.FeedbackActivity;
import com.evtafen.ui.activity.H5Activity;
import com.evtafen.ui.activity.HelpActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.MallActivity;
import com.evtafen.ui.activity.RegisterActivity;
import com.evtafen.ui.widget.convenientbanner.ConvenientBanner;
import com.evtafen.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The More tab, and the web pages it opens load the title and url of their extras. */
public class MoreTabTest extends PagesTestBase {

    /**
     * Waits for both the banner view and its pager adapter, because banner data arrives after the
     * tab is shown.
     */
    private MainActivity moreTab() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        MainActivityTest.tab(main, R.id.rb_more);
        idleUntil(() -> main.findViewById(R.id.banner_more) != null && banners(main).getAdapter() != null);
        return main;
    }

    private static ViewPager banners(MainActivity main) {
        // The ConvenientBanner's first child is its ViewPager.
        return (ViewPager) ((ConvenientBanner<?>) main.findViewById(R.id.banner_more)).getChildAt(0);
    }

    @Test
    public void bannersOpenByTheirActionOrUrl() throws Exception {
        MainActivity main = moreTab();
        String base = main.getString(R.string.base_url);
        ViewPager banners = banners(main);
        // Three banners. Page 1 acts by starting registration, and page 2 opens a banner web page
        // by URL.
        assertEquals(3, banners.getAdapter().getCount());

        assertTrue(page(banners, 1).performClick());
        assertEquals("tag", follow(main, RegisterActivity.class).getIntent().getStringExtra("tag"));
        assertTrue(page(banners, 2).performClick());
        BannerH5Activity page = follow(main, BannerH5Activity.class);
        assertEquals("幸运抽奖", text(page, R.id.tv_title));
        assertEquals(base + "api/activity/lottery.html", loadedUrl(page, R.id.wv_banner));
    }

    @Test
    public void noviceBenefitsAsksALoggedOutUserToLogInAndThenOpensTheLottery() throws Exception {
        MainActivity main = moreTab();
        String lottery = main.getString(R.string.base_url) + "api/activity/lottery.html";
        // Logged out, the novice-benefits row shows a login confirmation instead of opening the
        // lottery.
        click(main, R.id.iv_more_novice_benefits);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("积分抽奖登录可用，请先登录", ((TextView) confirm.findViewById(R.id.tv_confirm_message)).getText().toString());
        assertTrue(confirm.findViewById(R.id.tv_confirm_ok).performClick());

        // OK starts LoginActivity for a result with the tag tag_more, which identifies the More
        // tab as the caller.
        ShadowActivity.IntentForResult forLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("tag_more", forLogin.intent.getStringExtra("tag"));
        LoginActivity login = open(LoginActivity.class, forLogin.intent);
        type(login, R.id.et_login_account, "13800138000");
        type(login, R.id.et_login_password, "abc123");
        click(login, R.id.tv_login);
        idleUntil(login::isFinishing);
        // Delivering the login screen's result back to MainActivity is what makes it open the
        // lottery page next.
        shadowOf(main).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        H5Activity page = follow(main, H5Activity.class);
        assertEquals("抽奖页面", text(page, R.id.tv_title));
        assertEquals(lottery, loadedUrl(page, R.id.webView));
        String token = (String) SharedPreferencesUtils.get(main, "token", "");
        // The stored token carries a "Bearer " prefix and is sent unchanged as the Authorization
        // header.
        assertTrue(token.startsWith("Bearer "));
        assertEquals(token, shadowOf((android.webkit.WebView) page.findViewById(R.id.webView))
                .getLastAdditionalHttpHeaders().get("Authorization"));

        // logged in, the row opens the lottery at once
        ShadowDialog.reset();
        click(main, R.id.iv_more_novice_benefits);
        // Once logged in there is no dialog, and the row starts the lottery page with its URL in
        // the "url" extra.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(lottery, nextStarted(main).getStringExtra("url"));
    }

    @Test
    public void rowsOpenTheirPagesWithTheirTitlesAndUrls() throws Exception {
        MainActivity main = moreTab();
        String base = main.getString(R.string.base_url);
        // News and notice lists are requested with the device=ios query.
        assertPage(main, R.id.rl_more_website_notice, H5Activity.class, "公告信息", base + "api/noticeListPage?device=ios");
        assertPage(main, R.id.rl_more_news_report, H5Activity.class, "新闻报道", base + "api/newsListPage?device=ios");
        assertPage(main, R.id.rl_more_insurance, BannerH5Activity.class, "安全保障", base + "api/activity/advantage.html");
        assertPage(main, R.id.rl_more_about_us, HelpActivity.class, "关于我们", base + "api/aboutus");
        assertPage(main, R.id.rl_more_contact_us, HelpActivity.class, "联系我们", base + "api/contactus");
        click(main, R.id.rl_more_feedback);
        assertEquals(FeedbackActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.iv_more_mall);
        assertEquals(MallActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * Taps a row, follows the started screen, and checks its title and loaded URL.
     */
    private void assertPage(MainActivity main, int row, Class<? extends Activity> type, String title, String url) {
        click(main, row);
        Activity page = follow(main, type);
        assertEquals(title, text(page, R.id.tv_title));
        // Banner pages load into wv_banner, while the other web screens use webView.
        assertEquals(url, loadedUrl(page, type == BannerH5Activity.class ? R.id.wv_banner : R.id.webView));
    }
}
