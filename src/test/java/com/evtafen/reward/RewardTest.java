/*
 * Exercises the reward screens against the stub server: my rewards, reward records, points and the
 * mall, the activity center, blessing cards, the treasure box and invite rewards. Screens opened
 * with show are collected in screens, and closeScreens destroys them in reverse order after each
 * test, so no screen or its cached fragments outlives its test. The helpers scroll a RecyclerView
 * to a laid-out row, pull for the next page, force one page pull to fail by removing the stored
 * token, pick an entry in a filter popup, and read raw server paths. Tests sign in first wherever
 * a screen needs a session, then poll with idleUntil because every load is asynchronous.
 */
package com.evtafen.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtafen.AppTestBase;
import com.evtafen.R;
import com.evtafen.ui.activity.ActivityCenterActivity;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.ui.activity.BoxActivity;
import com.evtafen.ui.activity.FuActivity;
import com.evtafen.ui.activity.H5Activity;
import com.evtafen.ui.activity.HelpActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.MallActivity;
import com.evtafen.ui.activity.MyPointsActivity;
import com.evtafen.ui.activity.MyRewardActivity;
import com.evtafen.ui.activity.RecommendAwardActivity;
import com.evtafen.ui.activity.RecommendAwardHelpActivity;
import com.evtafen.ui.activity.RewardRecordActivity;
import com.evtafen.ui.activity.RuleActivity;
import com.evtafen.ui.activity.ZBankH5Activity;
import com.evtafen.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** My rewards, reward records, points, the mall, the activity center, blessings, box, invites. */
public class RewardTest extends AppTestBase {

    /**
     * Controllers are kept in opening order; closeScreens relies on that order to tear them down
     * newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Opens a screen as open() does and closes it after the test, so the fragments it caches go with it. */
    private <T extends Activity> T show(Class<T> type, Intent intent) {
        // When no intent is given, a plain explicit intent for the class is built. setup() takes
        // the activity through create, start and resume, so its first loads are already under way
        // when show returns.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup();
        // The controller is recorded before the activity is handed back, so even a test that fails
        // straight away still closes this screen.
        screens.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Walking backwards closes screens opened later, which sit on top of the earlier ones,
        // before the screens beneath them.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    private static String base() {
        // This is the base URL the app builds its own links from. Tests compare started intents
        // against it rather than against server.baseUrl().
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static int count(RecyclerView rv) {
        // Before the first response a list may have no adapter; counting that as 0 lets idleUntil
        // poll a list that is still empty without throwing.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Scrolls the list to the row and returns it once laid out. */
    private static View row(RecyclerView rv, int position) throws Exception {
        // A holder for a position exists only after a layout pass, so the scroll is followed by a
        // wait until that position has one.
        rv.scrollToPosition(position);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView rv, int position, int id) throws Exception {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** The user scrolls to the last row and the scroll comes to rest there. */
    private static void scrollToEnd(RecyclerView rv) throws Exception {
        // The position is count − 1, so the list must already have rows. On an empty list this
        // asks for row −1 and waits for a holder that never appears.
        row(rv, count(rv) - 1);
        // Reporting the idle state is what sets off the screen's load-more check once the last row
        // is showing.
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Pulls for the next page while the server refuses the session, until its message shows; then signs back in. */
    private static void failOnePull(RecyclerView rv) throws Exception {
        // The token is saved first so it can be put back; the empty default only matters if nobody
        // is signed in.
        String token = (String) SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "token", "");
        // Without the token the next page request is refused, which is the failure this helper
        // needs.
        SharedPreferencesUtils.remove(RuntimeEnvironment.getApplication(), "token");
        // The old toasts are cleared so that the wait below sees only the message from this
        // refused pull.
        ShadowToast.reset();
        int before = count(rv);
        scrollToEnd(rv);
        idleUntil(() -> lastToast() != null);
        // An unchanged count shows the failed page added nothing; restoring the token lets the
        // caller's next pull ask for the same page again.
        assertEquals(before, count(rv));
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", token);
    }

    /** Picks an entry of the filter popup the screen has just shown. */
    private static void pickFilter(int position) throws Exception {
        // The popup is not found by id: it is the most recent popup the application shadow
        // recorded, so this must run right after the click that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView entries = (RecyclerView) popup.getContentView();
        // The holder is created and bound by hand, with view type 0, instead of waiting for the
        // popup's list to lay out. Binding position N gives the holder the same click behaviour
        // that row N would have.
        RecyclerView.ViewHolder holder = entries.getAdapter().createViewHolder(entries, 0);
        entries.getAdapter().bindViewHolder(holder, position);
        // performClick returns true only when a listener is set, so this also checks that the
        // entry can be picked.
        assertTrue(holder.itemView.performClick());
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The search is depth-first and counts the root itself, so the first match in child order
        // wins; it returns null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int drawableRes(ImageView view) {
        // The drawable's source resource id is compared, because drawable objects built from the
        // same image are not equal to each other.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String get(String path) throws Exception {
        // The \A delimiter makes the whole response body a single token. On an empty body, next()
        // throws NoSuchElementException.
        try (Scanner s = new Scanner(new URL(server.baseUrl() + path).openStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /** Opens the activity center the way the account tab does. */
    private ActivityCenterActivity openActivityCenter() throws Exception {
        // Every activity-center test signs in as this user first, so the entries and their pages
        // load with a session.
        signIn("13800138000", "abc123");
        return show(ActivityCenterActivity.class, null);
    }

    /** Clicks an activity center entry and opens the screen it starts. */
    private Activity openEntry(ActivityCenterActivity center, int position) throws Exception {
        RecyclerView rv = list(center, R.id.rv_activity);
        // The center's four entries must be bound before a row can be clicked.
        idleUntil(() -> count(rv) == 4);
        // The click goes to the entry's image, the view that carries the listener.
        assertTrue(row(rv, position).findViewById(R.id.iv_item).performClick());
        Intent started = nextStarted(center);
        // The screen class is read from the started intent, and that intent is passed on, so the
        // new screen gets exactly the extras the center sent.
        return show(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
    }

    // ---- my rewards ----

    @Test
    public void myRewardsShowCouponsIncomeAndPages() throws Exception {
        signIn("13800138000", "abc123");
        MyRewardActivity activity = show(MyRewardActivity.class, null);
        RecyclerView usable = list(activity, R.id.rv_can_use_reward);
        // This user has six usable coupons; the first one must be loaded before any row is read.
        idleUntil(() -> count(usable) == 6);
        assertEquals("体验金", rowText(usable, 0, R.id.tv_my_reward_name));
        assertEquals("立即使用", rowText(usable, 0, R.id.tv_my_reward_button));
        // Row 3 is a rate coupon, so its amount is shown as a percentage rather than as money.
        assertEquals("1.0%", rowText(usable, 3, R.id.tv_my_reward_money));
        assertEquals("已激活", rowText(usable, 4, R.id.tv_my_reward_button));

        // Switching tabs loads the used coupons into a separate list.
        click(activity, R.id.rl_my_reward_2);
        RecyclerView used = list(activity, R.id.rv_can_not_use_reward);
        idleUntil(() -> count(used) == 2);
        assertEquals("已过期", rowText(used, 0, R.id.tv_my_reward_button));
        // On a used coupon the button opens its income dialog instead of acting on the coupon.
        assertTrue(row(used, 1).findViewById(R.id.tv_my_reward_button).performClick());
        // The dialog's record list loads on its own after the dialog opens, hence the wait below.
        Dialog income = ShadowDialog.getLatestDialog();
        assertEquals("现金券收益记录", ((TextView) income.findViewById(R.id.tv_coupon_reward_title)).getText().toString());
        RecyclerView records = (RecyclerView) income.findViewById(R.id.rv_coupon_reward);
        idleUntil(() -> count(records) == 1);
        assertEquals("已发放", rowText(records, 0, R.id.tv_item_coupon_dialog_status));

        click(activity, R.id.iv_right);
        Intent help = nextStarted(activity);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // The help page URL is built from the app's base URL plus the help path.
        assertEquals(base() + "api/couponHelp", help.getStringExtra("url"));
        click(activity, R.id.tv_my_reward_lottery);
        Intent lottery = nextStarted(activity);
        assertEquals(H5Activity.class.getName(), lottery.getComponent().getClassName());
        assertEquals("抽奖页面", lottery.getStringExtra("title"));
        assertEquals(base() + "api/activity/lottery.html", lottery.getStringExtra("url"));
        click(activity, R.id.tv_my_reward_points_mall);
        assertEquals(MallActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // 立即使用 on a usable coupon leaves for the loans
        click(activity, R.id.rl_my_reward_1);
        // The tab switch back is needed because the usable list is on the first tab; using a
        // coupon closes this screen so the user goes on to the loans.
        assertTrue(row(usable, 0).findViewById(R.id.tv_my_reward_button).performClick());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activatingARedPacketOpensTheDepositoryRegistration() throws Exception {
        signIn("13566660000", "abc123");
        MyRewardActivity activity = show(MyRewardActivity.class, null);
        RecyclerView usable = list(activity, R.id.rv_can_use_reward);
        // This user has a single red packet, shown as needing activation.
        idleUntil(() -> count(usable) == 1);
        assertEquals("点击激活", rowText(usable, 0, R.id.tv_my_reward_button));
        // Tapping activate opens the account-opening form dialog rather than starting a screen.
        assertTrue(row(usable, 0).findViewById(R.id.tv_my_reward_button).performClick());
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_open_account_real_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.et_open_account_bank_card)).setText("6222020000000000123");

        // an id card another user has opened with: the server's refusal is shown, nothing opens
        ((EditText) form.findViewById(R.id.et_open_account_id_card)).setText("11010519491231002X");
        form.findViewById(R.id.tv_open_account_confirm).performClick();
        idleUntil(() -> "该身份证号已开户".equals(lastToast()));
        // A null here means the refusal started nothing; the form stays open for another try.
        assertNull(nextStarted(activity));

        ((EditText) form.findViewById(R.id.et_open_account_id_card)).setText("11010119900307803X");
        form.findViewById(R.id.tv_open_account_confirm).performClick();
        // On success the form dialog is dismissed before the registration page starts.
        idleUntil(() -> !form.isShowing());
        Intent started = nextStarted(activity);
        assertEquals(ZBankH5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("存管账户注册", started.getStringExtra("type"));
        // Only the prefix is checked, since the rest of the registration URL is built by the
        // server.
        assertTrue(started.getStringExtra("url").startsWith(base() + "depository/"));

        // back from the registration page the list reloads: the red packet is now activated
        shadowOf(activity).receiveResult(started, 801, null);
        idleUntil(() -> "已激活".equals(rowText(usable, 0, R.id.tv_my_reward_button)));
    }

    // ---- reward records ----

    @Test
    public void rewardRecordsPageAndFilterByTypeAndTime() throws Exception {
        // Signing in also happens here, inside openActivityCenter, which the tender post below
        // needs.
        ActivityCenterActivity center = openActivityCenter();
        // 1000 yuan for two years with the 1% coupon: 24 monthly rewards to come, 26 records in all
        post("api/tender/8", "money=1000&coupon=addinterest&coupon_id=104");
        // The right-hand toolbar button on the center opens the reward records.
        click(center, R.id.tv_right);
        RewardRecordActivity activity = show(RewardRecordActivity.class, nextStarted(center));
        RecyclerView rv = list(activity, R.id.refresh_view_reward_record);
        // Records come in pages of 10.
        idleUntil(() -> count(rv) == 10);
        assertEquals("加息券收益", rowText(rv, 0, R.id.tv_item_reward_record_type));
        // 1000 × 1% ÷ 12 = 0.833 per month, shown as +0.83.
        assertEquals("+0.83", rowText(rv, 0, R.id.tv_item_reward_record_money));
        scrollToEnd(rv);
        // The second pull brings the list to 20, which leaves 6 of the 26 records still to load.
        idleUntil(() -> count(rv) == 20);
        // a page that fails (the session gone): the pull ends, and the next one asks for that page again
        failOnePull(rv);
        scrollToEnd(rv);
        // The page that failed is asked for again: 20 + 6 = 26.
        idleUntil(() -> count(rv) == 26);
        scrollToEnd(rv);
        idleFor(300);
        // Every record is now loaded, so this pull must add nothing.
        assertEquals(26, count(rv));

        click(activity, R.id.ll_reward_record_type);
        // Entry 1 of the type filter is applied; its label replaces the filter title.
        pickFilter(1);
        assertEquals("已发放", text(activity, R.id.tv_reward_record_type));
        // The filtered list holds only the two records of the picked type.
        idleUntil(() -> count(rv) == 2);
        assertEquals("邀请奖励", rowText(rv, 0, R.id.tv_item_reward_record_type));
        assertEquals("+20.00", rowText(rv, 0, R.id.tv_item_reward_record_money));

        click(activity, R.id.ll_reward_record_time);
        pickFilter(1);
        assertEquals("近7天", text(activity, R.id.tv_reward_record_time));
        // The recent-days filter leaves no records, so the list is empty and the empty view shows.
        idleUntil(() -> count(rv) == 0 && activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    // ---- points ----

    @Test
    public void pointsRecordsAndUsageRecords() throws Exception {
        signIn("13800138000", "abc123");
        MyPointsActivity activity = show(MyPointsActivity.class, null);
        // The records list sits in a page that may not be inflated yet, so its null check comes
        // before its count.
        idleUntil(() -> list(activity, R.id.refresh_view_points_record) != null && count(list(activity, R.id.refresh_view_points_record)) == 4);
        RecyclerView records = list(activity, R.id.refresh_view_points_record);
        assertEquals("+ 100", rowText(records, 0, R.id.tv_item_points_record_money));
        assertEquals("注册奖励", rowText(records, 3, R.id.tv_item_points_record_status));
        // All four records fit on one page, so pulling at the end adds nothing and the list stays
        // visible.
        scrollToEnd(records);
        idleFor(300);
        assertEquals(4, count(records));
        assertEquals(View.VISIBLE, records.getVisibility());

        // The second tab shows the usage records; this user has none, so only the empty view
        // shows.
        click(activity, R.id.rl_my_points_2);
        idleUntil(() -> activity.findViewById(R.id.ll_points_usage_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_view_points_usage).getVisibility());
    }

    // ---- the mall ----

    @Test
    public void mallExchangeLowersPointsAndShowsInUsage() throws Exception {
        signIn("13800138000", "abc123");
        MyPointsActivity points = show(MyPointsActivity.class, null);
        click(points, R.id.tv_right);
        MallActivity mall = show(MallActivity.class, nextStarted(points));
        RecyclerView goods = list(mall, R.id.rv_mall);
        // Both the points balance and the goods are loaded separately, so the wait covers both.
        idleUntil(() -> "1750".equals(text(mall, R.id.tv_mall_points)) && count(goods) == 3);
        assertEquals("定制保温杯", rowText(goods, 1, R.id.tv_mall_item_title));
        assertEquals("200", rowText(goods, 1, R.id.tv_mall_item_points));

        assertTrue(row(goods, 1).findViewById(R.id.tv_mall_item_exchange).performClick());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input field is found by type in the decor view because no id is used for
        // it; the mobile number typed into it goes with the exchange.
        find(ask.getWindow().getDecorView(), EditText.class).setText("13800138000");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 1750 − 200 = 1550 after exchanging the 200-point item.
        idleUntil(() -> "1550".equals(text(mall, R.id.tv_mall_points)));
        assertEquals("兑换成功，消耗200积分", lastToast());

        // 8000 points for the earphones: refused with the server's message, the points stay
        assertTrue(row(goods, 2).findViewById(R.id.tv_mall_item_exchange).performClick());
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // No mobile number is typed this time; the refusal comes from the points shortfall.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "积分不足，当前可用积分1550".equals(lastToast()));
        assertEquals("1550", text(mall, R.id.tv_mall_points));

        // The points screen is still open under the mall, so its usage tab shows the new exchange.
        click(points, R.id.rl_my_points_2);
        RecyclerView usage = list(points, R.id.refresh_view_points_usage);
        idleUntil(() -> count(usage) == 1);
        assertEquals("[实物]定制保温杯", rowText(usage, 0, R.id.tv_item_points_usage_record_title));
        assertEquals("200", rowText(usage, 0, R.id.tv_my_points_use_points));
    }

    @Test
    public void mallAsksToLogInBeforeAnExchange() throws Exception {
        // No sign-in here, so the mall has no session.
        MallActivity mall = show(MallActivity.class, null);
        RecyclerView goods = list(mall, R.id.rv_mall);
        idleUntil(() -> count(goods) == 3);
        // With no session the balance shows a placeholder, while the goods still load.
        assertEquals("--", text(mall, R.id.tv_mall_points));
        assertTrue(row(goods, 0).findViewById(R.id.tv_mall_item_exchange).performClick());
        Intent login = nextStarted(mall);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The tag lets the login screen know it was opened from the mall.
        assertEquals("tag_mall", login.getStringExtra("tag"));

        signIn("13800138000", "abc123");
        // Even a cancelled result makes the mall reload, and with a session now stored the balance
        // appears.
        shadowOf(mall).receiveResult(login, Activity.RESULT_CANCELED, null);
        idleUntil(() -> "1750".equals(text(mall, R.id.tv_mall_points)));
    }

    /** Loads refused for an expired login show the server's message. */
    @Test
    public void refusedLoadsShowTheServersMessage() throws Exception {
        // A token the server treats as expired, so every load below is refused.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "Bearer expired");
        // Each screen is checked one at a time; the toast is reset in between so each wait sees
        // only that screen's message.
        Class<?>[] screens = {FuActivity.class, BoxActivity.class, RewardRecordActivity.class};
        for (Class<?> screen : screens) {
            ShadowToast.reset();
            show(screen.asSubclass(Activity.class), null);
            idleUntil(() -> "Token过期".equals(lastToast()));
        }
        // the used-coupons tab of my rewards too, and its loading dialog goes
        MyRewardActivity rewards = show(MyRewardActivity.class, null);
        idleUntil(() -> "Token过期".equals(lastToast()));
        ShadowToast.reset();
        click(rewards, R.id.rl_my_reward_2);
        // The used-coupons load shows a loading dialog; the check is that it is dismissed after
        // the refusal as well.
        idleUntil(() -> "Token过期".equals(lastToast()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- activity center ----

    @Test
    public void activityCenterFromTheAccountTab() throws Exception {
        signIn("13800138000", "abc123");
        MainActivity main = show(MainActivity.class, null);
        main.findViewById(R.id.rb_account).performClick();
        // The account page is inflated only after the tab switch, so the entry view may not exist
        // yet.
        idleUntil(() -> main.findViewById(R.id.rl_account_recommend_award) != null);
        click(main, R.id.rl_account_recommend_award);
        ActivityCenterActivity center = show(ActivityCenterActivity.class, nextStarted(main));
        RecyclerView rv = list(center, R.id.rv_activity);
        idleUntil(() -> count(rv) == 4);

        Class<?>[] opens = {FuActivity.class, BoxActivity.class, RecommendAwardActivity.class};
        for (int i = 0; i < 3; i++) {
            // Active entries carry no cover, and clicking one starts its screen, in the order
            // blessings, box, invites.
            assertEquals(View.GONE, row(rv, i).findViewById(R.id.view_cover).getVisibility());
            assertTrue(row(rv, i).findViewById(R.id.iv_item).performClick());
            assertEquals(opens[i].getName(), nextStarted(center).getComponent().getClassName());
        }
        // an ended activity is covered and opens nothing
        assertEquals(View.VISIBLE, row(rv, 3).findViewById(R.id.view_cover).getVisibility());
        // performClick returning false shows that the covered entry has no click listener at all.
        assertFalse(row(rv, 3).findViewById(R.id.iv_item).performClick());
        assertNull(nextStarted(center));

        // This button also opens the reward records from the center.
        click(center, R.id.tv_right);
        assertEquals(RewardRecordActivity.class.getName(), nextStarted(center).getComponent().getClassName());
    }

    // ---- blessings ----

    @Test
    public void blessingCardsLitByStatusOpenTheirRule() throws Exception {
        FuActivity fu = (FuActivity) openEntry(openActivityCenter(), 0);
        // The card images are set from the user's status after a load, so the wait is on the first
        // one changing.
        idleUntil(() -> drawableRes((ImageView) fu.findViewById(R.id.iv_xin)) == R.mipmap.event_xin);
        assertEquals(R.mipmap.event_ji, drawableRes((ImageView) fu.findViewById(R.id.iv_ji)));
        // A fake image marks a card that is not lit; the other three cards show their lit images.
        assertEquals(R.mipmap.event_yuan_fake, drawableRes((ImageView) fu.findViewById(R.id.iv_yuan)));
        assertEquals(R.mipmap.event_jin, drawableRes((ImageView) fu.findViewById(R.id.iv_jin)));
        assertEquals(R.mipmap.event_fu_fake, drawableRes((ImageView) fu.findViewById(R.id.iv_fu)));

        View card = fu.findViewById(R.id.iv_yuan);
        click(fu, R.id.iv_yuan);
        Intent intent = nextStarted(fu);
        // The tapped card is the third of the five, so its position is 2.
        assertEquals(2, intent.getIntExtra("image_position", -1));
        // The card's measured size is passed along, so it must already be laid out and non-zero.
        assertTrue(card.getWidth() > 0);
        assertEquals(card.getWidth(), intent.getIntExtra("width", -1));
        assertEquals(card.getHeight(), intent.getIntExtra("height", -1));
        RuleActivity rule = show(RuleActivity.class, intent);
        // The rule screen picks the rule image from the passed position.
        assertEquals(R.mipmap.event_yuan_rule, drawableRes((ImageView) rule.findViewById(R.id.siv)));
        click(rule, R.id.siv);
        // A tap on the rule image closes the rule screen.
        idleUntil(rule::isFinishing);
    }

    // ---- treasure box ----

    @Test
    public void boxShowsKeyCountsAndOpensTheBoxPage() throws Exception {
        // The second entry in the center is the box.
        BoxActivity box = (BoxActivity) openEntry(openActivityCenter(), 1);
        RecyclerView rv = list(box, R.id.rv_box);
        idleUntil(() -> count(rv) == 4);
        // Key counts are shown in parentheses, one row per box.
        String[] keys = {"(x1)", "(x2)", "(x4)", "(x1)"};
        for (int i = 0; i < 4; i++) {
            assertEquals(keys[i], rowText(rv, i, R.id.tv_key_count));
        }
        // The fourth box's open button starts the H5 box page.
        assertTrue(row(rv, 3).findViewById(R.id.tv_open_box).performClick());
        Intent page = nextStarted(box);
        assertEquals(BannerH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(base() + "api/activity/openBox", page.getStringExtra("url"));
        BannerH5Activity h5 = show(BannerH5Activity.class, page);
        assertEquals("辞旧迎新，投资赢豪礼", text(h5, R.id.tv_title));
        // The page's title comes from the screen itself, while its web view loads the same URL the
        // intent carried.
        assertEquals(base() + "api/activity/openBox", shadowOf((WebView) h5.findViewById(R.id.wv_banner)).getLastLoadedUrl());
    }

    // ---- invite rewards ----

    @Test
    public void inviteRewardsTotalsPagingAndHelp() throws Exception {
        // Eleven new users are registered with this user as inviter, to give a second page of
        // invites.
        for (int i = 0; i < 11; i++) {
            // The two-digit suffix runs 00 to 10, so every mobile is distinct.
            String mobile = "135111100" + String.format("%02d", i);
            get("api/requireSmsCode?type=register&code=0123456789abcdef0123456789abcdef&mobile=" + mobile);
            // The SMS code is read from the stub server, which issued it for the request just
            // made.
            String sms = server.smsCode("register", mobile);
            post("api/register/v2", "device=android&mobile=" + mobile + "&password=abc123&password_confirmation=abc123&smscode="
                    + sms + "&agree=1&inviter=13800138000");
        }
        RecommendAwardActivity activity = (RecommendAwardActivity) openEntry(openActivityCenter(), 2);
        RecyclerView rv = list(activity, R.id.xrv_refresh);
        idleUntil(() -> count(rv) == 10);
        // The total of 12 counts the 11 registered here plus one invite the server already held,
        // which is row 0 with its different masked mobile.
        assertEquals("12", text(activity, R.id.tv_recommend_award_total));
        // The reward total is 20.00, the issued amount; row 1, a new invite, is still unissued.
        assertEquals("20.00", text(activity, R.id.tv_recommend_award_money));
        assertEquals("137****7000", rowText(rv, 0, R.id.tv_item_recommend_award_mobile));
        assertEquals(activity.getString(R.string.recommend_award_already_issued), rowText(rv, 0, R.id.tv_item_recommend_award_status));
        assertEquals(activity.getString(R.string.recommend_award_unissued), rowText(rv, 1, R.id.tv_item_recommend_award_status));

        // The first page of 10 is loaded, so this pull asks for page 2 and is refused.
        failOnePull(rv);
        scrollToEnd(rv);
        // The retry fetches the remaining 2: 10 + 2 = 12.
        idleUntil(() -> count(rv) == 12);
        scrollToEnd(rv);
        // A pull after the last page must add nothing and leave the list visible.
        idleFor(600);
        assertEquals(12, count(rv));
        assertEquals(View.VISIBLE, rv.getVisibility());

        click(activity, R.id.iv_right);
        RecommendAwardHelpActivity help = show(RecommendAwardHelpActivity.class, nextStarted(activity));
        // The help screen's web view loads the invite help path under the app's base URL.
        assertEquals(base() + "api/inviteHelp", shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
