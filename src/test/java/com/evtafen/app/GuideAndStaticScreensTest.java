/*
 * Tests the launcher guide, NewGuideActivity, and screens started directly from explicit intents:
 * fixed-text screens, help screens, web screens, and the coupon picker. Each test opens a screen
 * through PagesTestBase, then checks its texts, the URLs its WebViews loaded, the screens or
 * dialogs its buttons start, and the results it returns. The guide test also checks that finishing
 * the guide stores the "guide" preference.
 */
package com.evtafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evtafen.R;
import com.evtafen.bean.CouponInfoBean;
import com.evtafen.ui.activity.BankCardManagerActivity;
import com.evtafen.ui.activity.ContactUsActivity;
import com.evtafen.ui.activity.CouponActivity;
import com.evtafen.ui.activity.DebugActivity;
import com.evtafen.ui.activity.GuideActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.MyRewardHelpActivity;
import com.evtafen.ui.activity.NewGuideActivity;
import com.evtafen.ui.activity.NewsReportActivity;
import com.evtafen.ui.activity.PrivacyPolicyActivity;
import com.evtafen.ui.activity.RechargeH5Activity;
import com.evtafen.ui.activity.RechargeHelpActivity;
import com.evtafen.ui.activity.RecommendAwardHelpActivity;
import com.evtafen.ui.activity.RegisterActivity;
import com.evtafen.ui.activity.WithdrawCashHelpActivity;
import com.evtafen.ui.widget.dialog.CustomServiceDialog;
import com.evtafen.util.SharedPreferencesUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The guide, and the screens nothing in the app opens (started through their manifest entries). */
public class GuideAndStaticScreensTest extends PagesTestBase {

    /**
     * An explicit intent from the application context, so screens open without any caller
     * activity.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void theLauncherGuideShowsThreePagesAndTheLastOpensMain() throws Exception {
        // Resolves the launcher entry from the manifest, which proves GuideActivity is the launch
        // screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evtafen");
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity guide = open(GuideActivity.class, launch);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pages.getAdapter().getCount());

        int[] images = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};
        for (int i = 0; i < 3; i++) {
            View page = page(pages, i);
            ImageView image = page.findViewById(R.id.iv_guide);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            // Only the last page's button has a click listener. performClick returns false when
            // there is none, and nothing starts.
            if (i < 2) {
                assertFalse(page.findViewById(R.id.view_btn).performClick());
                assertEquals(null, nextStarted(guide));
            } else {
                assertTrue(page.findViewById(R.id.view_btn).performClick());
            }
        }
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Finishing the guide sets the "guide" preference to true, and the test reads it back with
        // a false default.
        assertEquals(true, SharedPreferencesUtils.get(guide, "guide", false));
    }

    @Test
    public void theNewGuideButtonOpensRegistration() {
        NewGuideActivity guide = open(NewGuideActivity.class, intent(NewGuideActivity.class));
        click(guide, R.id.iv_button);
        Intent next = nextStarted(guide);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("new_guide_activity", next.getStringExtra("tag"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void staticScreensOpenWithTheirTexts() {
        ContactUsActivity contact = open(ContactUsActivity.class, intent(ContactUsActivity.class));
        assertEquals("联系我们", text(contact, R.id.tv_title));
        assertEquals("服务时间：09:00-17:30", text(contact, R.id.tv_contact_us_3));
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class, intent(PrivacyPolicyActivity.class));
        assertEquals("隐私条款", text(privacy, R.id.tv_title));
        // Only the last text view is checked for content, as a sign the whole text was set.
        assertFalse(text(privacy, R.id.tv_privacy_policy_30).isEmpty());
        MyRewardHelpActivity rewardHelp = open(MyRewardHelpActivity.class, intent(MyRewardHelpActivity.class));
        assertEquals("帮助", text(rewardHelp, R.id.tv_title));
        assertFalse(text(rewardHelp, R.id.tv_my_reward_help_22).isEmpty());
        BankCardManagerActivity cards = open(BankCardManagerActivity.class, intent(BankCardManagerActivity.class));
        assertEquals("银行卡管理", text(cards, R.id.tv_title));

        // Both help screens share the same title and custom-service button behaviour.
        for (Class<? extends Activity> type : new Class[]{RechargeHelpActivity.class, WithdrawCashHelpActivity.class}) {
            Activity help = open(type, intent(type));
            assertEquals("帮助", text(help, R.id.tv_title));
            // Clearing earlier dialogs makes the next check see only the dialog this click opened.
            ShadowDialog.reset();
            click(help, R.id.tv_help_custom_service);
            assertTrue(ShadowDialog.getLatestDialog() instanceof CustomServiceDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void webScreensOpenWithTheirPages() throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        RecommendAwardHelpActivity inviteHelp = open(RecommendAwardHelpActivity.class, intent(RecommendAwardHelpActivity.class));
        assertEquals("帮助", text(inviteHelp, R.id.tv_title));
        assertEquals(base + "api/inviteHelp", loadedUrl(inviteHelp, R.id.webView));

        NewsReportActivity news = open(NewsReportActivity.class, intent(NewsReportActivity.class));
        assertEquals("新闻报道", text(news, R.id.tv_title));
        ViewPager pages = news.findViewById(R.id.vp_news_report);
        assertEquals(2, pages.getAdapter().getCount());
        // Page 0 of the news pager is itself a WebView that loaded news.html under the base URL.
        assertEquals(base + "news.html", shadowOf((WebView) page(pages, 0)).getLastLoadedUrl());
        // Tapping the second header moves the pager to item 1 and swaps which underline is
        // visible.
        click(news, R.id.rl_news_report_2);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.VISIBLE, news.findViewById(R.id.view_news_report_2).getVisibility());
        assertEquals(View.INVISIBLE, news.findViewById(R.id.view_news_report_1).getVisibility());
        assertTrue(page(pages, 1) instanceof WebView);

        RechargeH5Activity rechargeH5 = open(RechargeH5Activity.class, intent(RechargeH5Activity.class));
        // Opened without extras, RechargeH5Activity loads no URL at all.
        assertEquals(null, loadedUrl(rechargeH5, R.id.webView));

        String html = "<html><body><h1>调试</h1></body></html>";
        // The "url" extra here holds HTML markup. The screen's WebView, the first child of the
        // content root, loads it as data with the UTF-8 HTML mime type.
        DebugActivity debug = open(DebugActivity.class, intent(DebugActivity.class).putExtra("url", html));
        WebView shown = (WebView) ((ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(html, shadowOf(shown).getLastLoadData().data);
        assertEquals("text/html;charset=UTF-8", shadowOf(shown).getLastLoadData().mimeType);
    }

    @Test
    public void theCouponListReturnsTheCouponChosenWithItsButton() throws Exception {
        // Gson builds the two coupons. Item 1 has name addinterest, money 1.5 and id 108.
        CouponInfoBean.DataBeanX coupons = new Gson().fromJson("{\"data\":["
                + "{\"id\":107,\"name\":\"award\",\"money\":\"30\",\"type\":\"满1000元可用\",\"description\":\"投资抵扣\","
                + "\"start_date\":\"2024-01-01\",\"end_date\":\"2024-12-31\"},"
                + "{\"id\":108,\"name\":\"addinterest\",\"money\":\"1.5\",\"type\":\"满500元可用\",\"description\":\"加息\","
                + "\"start_date\":\"2024-01-01\",\"end_date\":\"2024-12-31\"}]}", CouponInfoBean.DataBeanX.class);
        CouponActivity activity = open(CouponActivity.class, intent(CouponActivity.class).putExtra("coupon_info", coupons));
        assertEquals("优惠券", text(activity, R.id.tv_title));
        RecyclerView list = activity.findViewById(R.id.rv_coupon);
        // Rows bind after layout, so the test waits until both are children of the list.
        idleUntil(() -> list.getChildCount() == 2);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The row shows 加息券, a label the screen derives from the name addinterest rather than the
        // raw name.
        assertEquals("加息券", ((android.widget.TextView) row.findViewById(R.id.tv_my_reward_name)).getText().toString());
        assertTrue(row.findViewById(R.id.tv_my_reward_button).performClick());

        assertTrue(activity.isFinishing());
        // The screen finishes with result code 0 and puts its data in the result intent.
        assertEquals(0, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result text combines the label and the money: 加息券 + "：" + "1.5" + "%".
        assertEquals("加息券：1.5%", result.getStringExtra("coupon_result"));
        assertEquals("addinterest", result.getStringExtra("coupon_name"));
        // The numeric id 108 comes back as the string "108".
        assertEquals("108", result.getStringExtra("coupon_id"));
    }
}
