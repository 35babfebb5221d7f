/*
 * Covers bidding on a loan against the test server: the detail screen's bid button, and
 * IWantInvestActivity with its amount field and three coupon groups. It also covers the hand-off
 * to ZBankH5Activity, a WebView screen whose alert result is sent back to the bid screen. Tests
 * open screens with a loan_id extra and wait until loaded sees the title and available balance.
 * They then type, click, and read the outcome from toasts, dialogs or the next started intent.
 * Some cases are set up straight over HTTP, or by writing a token into shared preferences.
 */
package com.evtafen.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtafen.AppTestBase;
import com.evtafen.R;
import com.evtafen.ui.activity.IWantInvestActivity;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MyInvestmentActivity;
import com.evtafen.ui.activity.RechargeActivity;
import com.evtafen.ui.activity.ZBankH5Activity;
import com.evtafen.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Scanner;

/** Investing in a loan from its detail screen, and the checks and branches on the way. */
public class InvestTest extends AppTestBase {

    @Test
    public void bidWithoutTokenOpensLogin() throws Exception {
        // No signIn here, so the stored token is empty.
        InvestmentDetailActivity detail = detail(5);
        click(detail, R.id.tv_investment_detail_bid);
        Intent next = nextStarted(detail);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tag_invest_detail", next.getStringExtra("tag"));
    }

    @Test
    public void investWithCouponThroughTheBankPageToMyInvestments() throws Exception {
        signIn("13800138000", "abc123");
        InvestmentDetailActivity detail = detail(5);
        click(detail, R.id.tv_investment_detail_bid);
        IWantInvestActivity invest = follow(detail, IWantInvestActivity.class);
        // Waits for the loan info and for the coupon buttons, which are filled in after the screen
        // opens.
        idleUntil(() -> loaded(invest) && group(invest, R.id.frg_investment_addinterest).getChildCount() > 0);
        assertEquals("房产抵押-长期优选", text(invest, R.id.tv_investment_title));
        // The seeded coupons are one of ¥5000 in the relived group, three award buttons and two
        // add-interest buttons.
        assertEquals("¥5000", ((TextView) group(invest, R.id.ll_investment_relived).getChildAt(1)).getText().toString());
        assertEquals(3, group(invest, R.id.frg_investment_award).getChildCount());
        assertEquals(2, group(invest, R.id.frg_investment_addinterest).getChildCount());

        type(invest, R.id.et_investment_start_loan, "1000");
        // The 1000 typed in is shown with a thousands separator and two decimals.
        assertEquals("1,000.00", text(invest, R.id.tv_investment_actual_payment));
        assertEquals("110.00", text(invest, R.id.tv_investment_except_income));
        TextView award20 = (TextView) group(invest, R.id.frg_investment_award).getChildAt(1);
        assertEquals("¥20", award20.getText().toString());
        // Choosing an award coupon hides the other two coupon groups.
        award20.performClick();
        assertEquals(View.GONE, invest.findViewById(R.id.ll_investment_relived).getVisibility());
        assertEquals(View.GONE, invest.findViewById(R.id.ll_investment_addinterest).getVisibility());

        click(invest, R.id.tv_investment_bid);
        // The bank page is started only after a server reply, so this waits for its intent.
        idleUntil(() -> shadowOf(invest).peekNextStartedActivity() != null);
        Intent bank = nextStarted(invest);
        assertEquals(ZBankH5Activity.class.getName(), bank.getComponent().getClassName());
        assertEquals("投标", bank.getStringExtra("type"));
        String url = bank.getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "depository/"));
        ActivityController<ZBankH5Activity> page = Robolectric.buildActivity(ZBankH5Activity.class, bank).setup();
        WebView web = page.get().findViewById(R.id.wv_zbank);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Simulates the page's JavaScript alert with the message success; the chrome client then
        // finishes the activity with result code 801.
        shadowOf(web).getWebChromeClient().onJsAlert(web, url, "success", new JsResult(r -> { }));
        assertTrue(page.get().isFinishing());
        assertEquals(801, shadowOf(page.get()).getResultCode());
        page.pause().stop().destroy();

        // The 801 result is delivered to IWantInvestActivity by hand, as it would arrive when the
        // bank page finishes.
        shadowOf(invest).receiveResult(bank, 801, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("投标成功，查看投资详情！", ((TextView) dialog.findViewById(R.id.tv_message_content)).getText().toString());
        // Confirming the success dialog finishes both the bid screen and the detail screen, and
        // opens MyInvestmentActivity.
        dialog.findViewById(R.id.tv_message_confirm).performClick();
        assertTrue(invest.isFinishing());
        assertTrue(detail.isFinishing());
        MyInvestmentActivity mine = follow(invest, MyInvestmentActivity.class);
        RecyclerView list = mine.findViewById(R.id.refresh_view_investment);
        // The user's three seeded investments plus this bid make four, and the new one is listed
        // first.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("房产抵押-长期优选", ((TextView) row.findViewById(R.id.tv_investment_title)).getText().toString());
        assertEquals("1,000", ((TextView) row.findViewById(R.id.tv_investment_amount)).getText().toString());
        // The coupon chosen above is recorded with the investment.
        assertEquals("现金券20元", ((TextView) row.findViewById(R.id.tv_investment_coupon)).getText().toString());
    }

    @Test
    public void emptyAmountAndMissingLoanPasswordAreStoppedLocally() throws Exception {
        signIn("13800138000", "abc123");
        // a loan whose info does not come: the other answers close the loading dialog, and a bid sends nothing
        IWantInvestActivity unknown = open(IWantInvestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IWantInvestActivity.class).putExtra("loan_id", 999));
        // Only the balance is awaited, because the title stays empty for this loan.
        idleUntil(() -> !text(unknown, R.id.tv_investment_avail).isEmpty());
        type(unknown, R.id.et_investment_start_loan, "1000");
        click(unknown, R.id.tv_investment_bid);
        // The short idle gives a wrongly sent bid time to show up.
        idleFor(300);
        assertNull(shadowOf(unknown).peekNextStartedActivity());

        // Loan 4 needs a loan password, so its password row is shown.
        IWantInvestActivity invest = invest(4);
        assertEquals(View.VISIBLE, invest.findViewById(R.id.ll_investment_psw).getVisibility());
        click(invest, R.id.tv_investment_bid);
        assertEquals("请输入投资金额", lastToast());
        // The eleven-digit amount is refused as soon as it is typed, without any click.
        type(invest, R.id.et_investment_start_loan, "99999999999");
        assertEquals("输入金额过大", lastToast());
        type(invest, R.id.et_investment_start_loan, "1000");
        click(invest, R.id.tv_investment_bid);
        assertEquals("请输入约标密码", lastToast());
        // After the local refusal, the latest dialog is not left showing.
        idleFor(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(invest).peekNextStartedActivity());

        type(invest, R.id.et_investment_psw, "8888");
        click(invest, R.id.tv_investment_bid);
        idleUntil(() -> shadowOf(invest).peekNextStartedActivity() != null);
        assertEquals("投标", nextStarted(invest).getStringExtra("type"));
    }

    @Test
    public void onlyOneCouponKindAtATime() throws Exception {
        signIn("13800138000", "abc123");
        IWantInvestActivity invest = invest(5);
        idleUntil(() -> group(invest, R.id.frg_investment_addinterest).getChildCount() > 0);
        // One tap on the relived coupon hides the other groups, and a second tap unselects it and
        // shows them again.
        group(invest, R.id.ll_investment_relived).getChildAt(1).performClick();
        assertEquals(View.GONE, invest.findViewById(R.id.ll_investment_award).getVisibility());
        assertEquals(View.GONE, invest.findViewById(R.id.ll_investment_addinterest).getVisibility());
        group(invest, R.id.ll_investment_relived).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, invest.findViewById(R.id.ll_investment_award).getVisibility());
        assertEquals(View.VISIBLE, invest.findViewById(R.id.ll_investment_addinterest).getVisibility());
        TextView addinterest = (TextView) group(invest, R.id.frg_investment_addinterest).getChildAt(1);
        assertEquals("1.00%", addinterest.getText().toString());
        addinterest.performClick();
        assertEquals(View.GONE, invest.findViewById(R.id.ll_investment_relived).getVisibility());
        assertEquals(View.GONE, invest.findViewById(R.id.ll_investment_award).getVisibility());
        // A tap on child 0 instead of the chosen child 1 also brings the other groups back.
        group(invest, R.id.frg_investment_addinterest).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, invest.findViewById(R.id.ll_investment_relived).getVisibility());
        assertEquals(View.VISIBLE, invest.findViewById(R.id.ll_investment_award).getVisibility());

        // a coupon chosen before a trip to recharge: the reloaded buttons are unselected, and no coupon goes with the bid
        View chosen = group(invest, R.id.frg_investment_award).getChildAt(1);
        chosen.performClick();
        click(invest, R.id.tv_investment_recharge);
        Intent recharge = nextStarted(invest);
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge result arrives while the screen is covered, and the screen reloads its
        // coupons once it is uncovered.
        cover(invest);
        shadowOf(invest).receiveResult(recharge, Activity.RESULT_CANCELED, null);
        uncover(invest);
        // Waits for the reload: the dialog has closed and the award group has been rebuilt, so
        // chosen is no longer one of its children.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && group(invest, R.id.frg_investment_award).getChildCount() == 3
                && group(invest, R.id.frg_investment_award).getChildAt(1) != chosen);
        assertFalse(((RadioButton) group(invest, R.id.frg_investment_award).getChildAt(1)).isChecked());
        type(invest, R.id.et_investment_start_loan, "1000");
        click(invest, R.id.tv_investment_bid);
        idleUntil(() -> shadowOf(invest).peekNextStartedActivity() != null);
        // Fetches the bank page the bid points at, with the base URL stripped off because get adds
        // it again; the amount 1000.00 appears in its body.
        String page = get(nextStarted(invest).getStringExtra("url").substring(server.baseUrl().length()));
        assertTrue(page, page.contains("1000.00元</p>"));
    }

    @Test
    public void amountOverTheBalanceShowsTheServersMessage() throws Exception {
        signIn("13800138000", "abc123");
        IWantInvestActivity invest = invest(5);
        // 600000 passes the local checks, and the server's refusal is shown in a message dialog.
        type(invest, R.id.et_investment_start_loan, "600000");
        click(invest, R.id.tv_investment_bid);
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("可用余额不足，请先充值", ((TextView) dialog.findViewById(R.id.tv_message_content)).getText().toString());
        assertNull(shadowOf(invest).peekNextStartedActivity());
    }

    @Test
    public void userWithoutDepositoryAccountIsOfferedItsRegistration() throws Exception {
        get("api/requireSmsCode?mobile=13600136000&type=register&code=0123456789abcdef0123456789abcdef");
        String sms = server.smsCode("register", "13600136000");
        post("api/register/v2", "device=android&mobile=13600136000&password=abc123&password_confirmation=abc123"
                + "&smscode=" + sms + "&agree=1&inviter=&reg_source=a&app_market=b");
        signIn("13600136000", "abc123");
        IWantInvestActivity invest = invest(5);
        type(invest, R.id.et_investment_start_loan, "1000");
        click(invest, R.id.tv_investment_bid);
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还没有开户，无法进行投标操作！现在去开户吗？",
                ((TextView) dialog.findViewById(R.id.tv_confirm_message)).getText().toString());
        // Confirming opens the bank page for depository registration; it loads the server's
        // registration page with the Bearer token in an Authorization header.
        dialog.findViewById(R.id.tv_confirm_ok).performClick();
        Intent bank = nextStarted(invest);
        assertEquals(ZBankH5Activity.class.getName(), bank.getComponent().getClassName());
        assertEquals("存管账户注册", bank.getStringExtra("type"));
        ZBankH5Activity page = open(ZBankH5Activity.class, bank);
        WebView web = page.findViewById(R.id.wv_zbank);
        assertEquals(server.baseUrl() + "api/user/zbankRegister.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer "));
    }

    @Test
    public void expiredTokenIsDroppedAndLoginOpens() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "Bearer expired");
        IWantInvestActivity invest = open(IWantInvestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IWantInvestActivity.class).putExtra("loan_id", 5));
        // The server refuses the token, and the app clears it and opens login tagged
        // tag_want_invest.
        idleUntil(() -> shadowOf(invest).peekNextStartedActivity() != null);
        Intent login = nextStarted(invest);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("tag_want_invest", login.getStringExtra("tag"));
        assertEquals("", SharedPreferencesUtils.get(invest, "token", ""));
    }

    private InvestmentDetailActivity detail(int loanId) throws Exception {
        InvestmentDetailActivity detail = open(InvestmentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvestmentDetailActivity.class).putExtra("loan_id", loanId));
        idleUntil(() -> detail.findViewById(R.id.tv_investment_detail_bid).isEnabled());
        return detail;
    }

    /** The screen as the detail's bid button opens it, once its loan and balance have arrived. */
    private IWantInvestActivity invest(int loanId) throws Exception {
        IWantInvestActivity invest = open(IWantInvestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IWantInvestActivity.class).putExtra("loan_id", loanId));
        idleUntil(() -> loaded(invest));
        return invest;
    }

    /**
     * The title and the available balance are both filled from server replies, and empty text
     * means that reply has not arrived yet.
     */
    private static boolean loaded(IWantInvestActivity invest) {
        return !text(invest, R.id.tv_investment_title).isEmpty() && !text(invest, R.id.tv_investment_avail).isEmpty();
    }

    /**
     * findViewById's generic return is taken as a ViewGroup here; an id of a plain view would fail
     * with ClassCastException.
     */
    private static ViewGroup group(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The \A delimiter matches only at the start of input, so next() returns the whole UTF-8 body;
     * an empty body would throw NoSuchElementException.
     */
    private String get(String path) throws Exception {
        try (Scanner s = new Scanner(new URL(server.baseUrl() + path).openStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }
}
