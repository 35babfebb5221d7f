/*
 * Drives the account tab of MainActivity and the screens it opens against the test server. Each
 * figure the app shows is compared with what the server returns for the same signed-in user. Tests
 * act on views directly with performClick and setText, then read what Robolectric recorded:
 * started Intents, activity results, toasts, dialogs and WebView loads. Depository flows build
 * ZBankH5Activity from the captured Intent and raise the page's alert through the WebView's chrome
 * client. The page's result code is then handed back to the caller with receiveResult. The helpers
 * share the token stored in SharedPreferences, which get sends as the Authorization header so the
 * test reads the same account the app shows.
 */
package com.evtafen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtafen.AppTestBase;
import com.evtafen.R;
import com.evtafen.bean.BankBean;
import com.evtafen.ui.activity.AutoBidActivity;
import com.evtafen.ui.activity.BanksActivity;
import com.evtafen.ui.activity.ActivityCenterActivity;
import com.evtafen.ui.activity.BindCardInfoActivity;
import com.evtafen.ui.activity.FinancialCountActivity;
import com.evtafen.ui.activity.FundRecordActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.MyInvestmentActivity;
import com.evtafen.ui.activity.MyPointsActivity;
import com.evtafen.ui.activity.MyRewardActivity;
import com.evtafen.ui.activity.PaymentDetailActivity;
import com.evtafen.ui.activity.RechargeActivity;
import com.evtafen.ui.activity.SettingsActivity;
import com.evtafen.ui.activity.WithdrawCashActivity;
import com.evtafen.ui.activity.ZBankH5Activity;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account tab, the depository flows it starts (open account, bind card, recharge, withdraw) and the account screens. */
public class AccountTest extends AppTestBase {

    @Test
    public void accountTabNeedsATokenThenShowsTheServersFigures() throws Exception {
        // With no token stored, tapping the account tab starts LoginActivity and leaves the home
        // tab checked. The second half repeats the tap after signIn.
        MainActivity main = main();
        tab(main, R.id.rb_account);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home_page)).isChecked());

        signIn("13800138000", "abc123");
        tab(main, R.id.rb_account);
        // The nickname is the last view waited on. Every other figure is then compared with the
        // server's userInfo answer, passed through the same MoneyUtils formatting the tab is
        // expected to use.
        idleUntil(() -> "远航用户8000".equals(text(main, R.id.tv_account_nick_name)));
        String info = get("api/user/userInfo");
        assertEquals(MoneyUtils.formatMoney(field(info, "total_money")), text(main, R.id.tv_account_asset));
        assertEquals(MoneyUtils.formatMoney(field(info, "net_income")), text(main, R.id.tv_account_earn));
        assertEquals(MoneyUtils.formatMoney(field(info, "frozen")), text(main, R.id.tv_account_frozen_fund));
        assertEquals(MoneyUtils.formatMoney(field(info, "balance")), text(main, R.id.tv_account_avail));
        assertEquals(MoneyUtils.formatMoney(field(info, "wait_received_interest")), text(main, R.id.tv_account_to_be_recovered));
        // Record counts are compared as raw strings, while the score goes through
        // formatMoneyInteger rather than formatMoney.
        assertEquals(field(info, "funds_records"), text(main, R.id.tv_account_capital_record));
        assertEquals(field(info, "invest_records"), text(main, R.id.tv_account_my_investment));
        assertEquals(MoneyUtils.formatMoneyInteger(field(info, "score")), text(main, R.id.tv_account_points));
        assertEquals(main.getString(R.string.account_auto_bid_close), text(main, R.id.tv_account_auto_bid));
        // This user's asset is not zero, so the equalities above cannot pass on an empty account
        // where every field would read 0.00.
        assertFalse("0.00".equals(text(main, R.id.tv_account_asset)));
        // This user already has a depository account, so the open-account prompt stays hidden. The
        // user in openAccountGoesThroughTheDepositoryRegistration sees it instead.
        assertEquals(View.GONE, main.findViewById(R.id.ll_open_account).getVisibility());
    }

    @Test
    public void everyAccountRowOpensItsScreen() throws Exception {
        MainActivity main = accountTab("13800138000");
        // rows and screens are parallel arrays: the row at index i must start the activity at
        // index i. A new row must be added to both at the same position.
        int[] rows = {R.id.iv_account_settings, R.id.tv_account_with_draw_cash, R.id.tv_account_recharge,
                R.id.rl_account_capital_record, R.id.rl_account_my_investment, R.id.rl_account_points,
                R.id.rl_account_payment_detail, R.id.rl_account_reward, R.id.rl_account_financial_statistics,
                R.id.rl_account_recommend_award, R.id.bind_bank_card};
        Class<?>[] screens = {SettingsActivity.class, WithdrawCashActivity.class, RechargeActivity.class,
                FundRecordActivity.class, MyInvestmentActivity.class, MyPointsActivity.class,
                PaymentDetailActivity.class, MyRewardActivity.class, FinancialCountActivity.class,
                ActivityCenterActivity.class, BindCardInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }
        // The auto-bid row only shows a toast and starts no screen.
        click(main, R.id.rl_account_auto_bid);
        assertEquals("此功能暂不提供!", lastToast());
        assertNull(nextStarted(main));

        click(main, R.id.btn_zbank_account_detail);
        Intent detail = nextStarted(main);
        assertEquals("存管账户明细", detail.getStringExtra("type"));
        // The page built from the detail Intent loads zbankActPage under the server's base url.
        // Fetching that url with the stored token returns the account holder's details.
        ZBankH5Activity page = open(ZBankH5Activity.class, detail);
        assertEquals(server.baseUrl() + "api/user/zbankActPage", loadedUrl(page));
        assertTrue(get(loadedUrl(page)).contains("张三"));
        // No history was pushed, so the WebView cannot go back and back finishes the page. In the
        // registration test, two history entries make back call goBack instead.
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void signInAddsPointsOnceADay() throws Exception {
        MainActivity main = accountTab("13800138000");
        String points = field(get("api/user/userInfo"), "score");
        click(main, R.id.tv_account_sign_in);
        idleUntil(() -> "签到成功，获得5积分".equals(dialogMessage()));
        click(ShadowDialog.getLatestDialog(), R.id.tv_message_confirm);
        // The server adds 5 points per sign-in. For example, a score of 120 must become
        // formatMoneyInteger("125") on the tab.
        String more = String.valueOf(Integer.parseInt(points) + 5);
        idleUntil(() -> MoneyUtils.formatMoneyInteger(more).equals(text(main, R.id.tv_account_points)));

        // A second sign-in on the same day is refused, and the server's score stays at the raised
        // value.
        click(main, R.id.tv_account_sign_in);
        idleUntil(() -> "今天已经签到过了，明天再来吧".equals(dialogMessage()));
        assertEquals(more, field(get("api/user/userInfo"), "score"));
    }

    @Test
    public void refusedTokensAreRemovedAsTheTabSays() throws Exception {
        MainActivity main = accountTab("13800138000");
        // post logs the same user in again outside the app, and the app's stored token is then
        // refused, as the tab's message says. The token is kept while the message shows and is
        // cleared only by the confirm tap.
        post("api/login/android", "username=13800138000&password=abc123");
        tab(main, R.id.rb_home_page);
        tab(main, R.id.rb_account);
        idleUntil(() -> "您的账户已经在其他移动设备端登录，请重新登录".equals(dialogMessage()));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home_page)).isChecked());
        assertTrue(token().length() > 0);
        click(ShadowDialog.getLatestDialog(), R.id.tv_message_confirm);
        assertEquals("", token());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // After a logout through get, the tab clears the token without any message being awaited
        // and stays on the home tab.
        signIn("13800138000", "abc123");
        get("api/user/logout");
        tab(main, R.id.rb_account);
        idleUntil(() -> token().isEmpty());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home_page)).isChecked());
    }

    @Test
    public void openAccountGoesThroughTheDepositoryRegistration() throws Exception {
        MainActivity main = accountTab("13566660000");
        // This user has no depository account, so the prompt is visible and withdraw opens a
        // confirm dialog instead of starting a screen.
        idleUntil(() -> main.findViewById(R.id.ll_open_account).getVisibility() == View.VISIBLE);
        click(main, R.id.tv_account_with_draw_cash);
        assertNull(nextStarted(main));
        assertEquals("您还没有开户，部分功能因此受限！现在去开户吗？", dialogText(R.id.tv_confirm_message));
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm_cancel);
        click(main, R.id.tv_open_account);
        Dialog form = ShadowDialog.getLatestDialog();
        type(form, R.id.et_open_account_real_name, "孙七");
        // This ID number is refused with a toast and the form stays open. The one typed next
        // differs only in its last three digits and is accepted.
        type(form, R.id.et_open_account_id_card, "440305199001011231");
        type(form, R.id.et_open_account_bank_card, "6222021234567890999");
        click(form, R.id.tv_open_account_confirm);
        idleUntil(() -> "请输入正确的身份证号".equals(lastToast()));
        assertTrue(form.isShowing());

        type(form, R.id.et_open_account_id_card, "440305199001011248");
        click(form, R.id.tv_open_account_confirm);
        // The depository Intent starts only after the registration answer arrives, so the test
        // waits for it rather than reading it at once.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = nextStarted(main);
        assertEquals("存管账户注册", intent.getStringExtra("type"));
        assertFalse(form.isShowing());
        ZBankH5Activity page = open(ZBankH5Activity.class, intent);
        WebView web = page.findViewById(R.id.wv_zbank);
        // The page's WebView load carries the stored token as the Authorization header.
        assertEquals(token(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        // Two history entries let back call goBack once instead of finishing the page.
        shadowOf(web).pushEntryToHistory(loadedUrl(page));
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "depository/form/register");
        back(page);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // The page's own alert finishes it with result 801. Handing 801 back to main hides the
        // prompt, and the server then reports the status as on.
        finishWithPageAlert(page);
        assertEquals(801, shadowOf(page).getResultCode());
        shadowOf(main).receiveResult(intent, 801, null);
        idleUntil(() -> main.findViewById(R.id.ll_open_account).getVisibility() == View.GONE);
        assertEquals("on", field(get("api/user/queryZBankStatus"), "status"));
    }

    @Test
    public void cardBindingGoesThroughTheDepositoryPage() throws Exception {
        MainActivity main = accountTab("13511115555");
        click(main, R.id.tv_account_recharge);
        assertNull(nextStarted(main));
        assertEquals("您还没有绑卡，部分功能因此受限！现在去绑卡吗？", dialogText(R.id.tv_confirm_message));
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm_cancel);
        click(main, R.id.bind_bank_card);
        Dialog form = ShadowDialog.getLatestDialog();
        // An eight-digit card number is refused locally. The nineteen-digit number typed next
        // starts the depository page.
        type(form, R.id.et_bind_card_number, "62220212");
        click(form, R.id.tv_bind_card_confirm);
        idleUntil(() -> "请输入正确的银行卡号".equals(lastToast()));

        type(form, R.id.et_bind_card_number, "6222021234567890555");
        click(form, R.id.tv_bind_card_confirm);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = nextStarted(main);
        assertEquals("绑定银行卡", intent.getStringExtra("type"));
        ZBankH5Activity page = open(ZBankH5Activity.class, intent);
        finishWithPageAlert(page);
        shadowOf(main).receiveResult(intent, shadowOf(page).getResultCode(), null);
        // The pause lets main take in the bound card, so the same row now opens
        // BindCardInfoActivity instead of the bind form.
        idleFor(300);
        click(main, R.id.bind_bank_card);
        assertEquals(BindCardInfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void rechargeGoesThroughTheDepositoryAndOpensTheFundRecords() throws Exception {
        MainActivity main = accountTab("13800138000");
        click(main, R.id.tv_account_recharge);
        Intent opened = nextStarted(main);
        RechargeActivity recharge = open(RechargeActivity.class, opened);
        String balance = field(get("api/user/queryBalance"), "balance");
        idleUntil(() -> MoneyUtils.formatMoney(balance).equals(text(recharge, R.id.tv_recharge_current_balance)));

        // 600000 is over the single-recharge limit of 500000 named in the toast, so no depository
        // Intent is started.
        type(recharge, R.id.et_recharge, "600000");
        click(recharge, R.id.tv_recharge);
        idleUntil(() -> "单笔充值金额不能超过500000元".equals(lastToast()));
        assertNull(nextStarted(recharge));

        type(recharge, R.id.et_recharge, "100");
        click(recharge, R.id.tv_recharge);
        idleUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent intent = nextStarted(recharge);
        assertEquals("充值", intent.getStringExtra("type"));
        ZBankH5Activity page = open(ZBankH5Activity.class, intent);
        // An "error" alert ends the page with 492, and the recharge screen stays open on that
        // result.
        alert(page, "error");
        assertEquals(492, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        shadowOf(recharge).receiveResult(intent, 492, null);
        assertFalse(recharge.isFinishing());

        // The same Intent opens a new page whose content shows the amount as 100.00. Its own alert
        // yields the result that finishes the recharge screen with RESULT_OK.
        page = open(ZBankH5Activity.class, intent);
        assertTrue(get(loadedUrl(page)).contains("充值100.00元"));
        finishWithPageAlert(page);
        shadowOf(recharge).receiveResult(intent, shadowOf(page).getResultCode(), null);
        assertTrue(recharge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        // Main, given RESULT_OK for the recharge screen, opens the fund records and refreshes the
        // available balance to the server's new figure.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        assertEquals(FundRecordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        String more = field(get("api/user/queryBalance"), "balance");
        idleUntil(() -> MoneyUtils.formatMoney(more).equals(text(main, R.id.tv_account_avail)));
    }

    @Test
    public void withdrawalGoesThroughTheDepositoryAndOpensTheFundRecords() throws Exception {
        MainActivity main = accountTab("13800138000");
        click(main, R.id.tv_account_with_draw_cash);
        Intent opened = nextStarted(main);
        WithdrawCashActivity withdraw = open(WithdrawCashActivity.class, opened);
        String balance = field(get("api/user/queryBalance"), "balance");
        idleUntil(() -> MoneyUtils.formatMoney(balance).equals(text(withdraw, R.id.tv_withdraw_current_balance)));
        idleUntil(() -> text(withdraw, R.id.tv_withdraw_safe_desc).startsWith("资金由银行存管"));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.iv_withdraw_safe_desc).getVisibility());

        // One more than the whole-yuan balance is always over it. For example, a balance of
        // 1234.56 casts to 1234, and 1235 is typed.
        type(withdraw, R.id.et_withdraw, String.valueOf((long) Double.parseDouble(balance) + 1));
        click(withdraw, R.id.tv_withdraw_confirm);
        idleUntil(() -> "提现金额超过可用余额".equals(lastToast()));
        assertNull(nextStarted(withdraw));

        type(withdraw, R.id.et_withdraw, "50");
        click(withdraw, R.id.tv_withdraw_confirm);
        idleUntil(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        Intent intent = nextStarted(withdraw);
        assertEquals("提现", intent.getStringExtra("type"));
        ZBankH5Activity page = open(ZBankH5Activity.class, intent);
        // Back on the withdrawal page asks for confirmation first. Confirming ends the page with
        // 857, and the withdraw screen stays open on that result.
        back(page);
        assertEquals("您确定要放弃提现吗？", dialogText(R.id.tv_confirm_message));
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm_ok);
        assertEquals(857, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        shadowOf(withdraw).receiveResult(intent, 857, null);
        assertFalse(withdraw.isFinishing());

        page = open(ZBankH5Activity.class, intent);
        finishWithPageAlert(page);
        shadowOf(withdraw).receiveResult(intent, shadowOf(page).getResultCode(), null);
        assertEquals("提现成功！", lastToast());
        assertTrue(withdraw.isFinishing());
        // The withdraw screen's own result code, passed to main, opens the fund records.
        shadowOf(main).receiveResult(opened, shadowOf(withdraw).getResultCode(), null);
        assertEquals(FundRecordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void fundRecordsFilterByTheServersConditionsAndStopPagingAtTheLastPage() throws Exception {
        signIn("13800138000", "abc123");
        // Eleven recharges and one withdrawal make sure there is more than one page of ten rows.
        // The newest row, the withdrawal, comes first.
        for (int i = 0; i < 11; i++) {
            post("api/user/rechargeCheckPass", "money=10");
        }
        post("api/user/drawcashCheckPass", "money=20");
        FundRecordActivity screen = openFromTab(R.id.rl_account_capital_record, FundRecordActivity.class);
        XRecyclerView list = screen.findViewById(R.id.refresh_view_fund_record);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("- 20.00", rowText(list, 0, R.id.tv_fund_record_money));
        assertEquals("提现", rowText(list, 0, R.id.tv_fund_record_status));
        assertEquals("+ 10.00", rowText(list, 1, R.id.tv_fund_record_money));
        assertEquals("充值", rowText(list, 1, R.id.tv_fund_record_status));

        int total = Integer.parseInt(field(get("api/user/fundsList?funds_status=&funds_time=&page=1"), "total"));
        // Each pass scrolls to the end and waits for the next page, capped at total. For example,
        // a total of 27 waits for 20 and then 27, and the loop stops once shown equals total.
        for (int shown = 10; shown < total; shown = Math.min(shown + 10, total)) {
            scrollToEnd(list);
            int want = Math.min(shown + 10, total);
            idleUntil(() -> list.getAdapter().getItemCount() == want);
        }
        // One more scroll at the last page must not add rows.
        scrollToEnd(list);
        idleFor(300);
        assertEquals(total, list.getAdapter().getItemCount());

        click(screen, R.id.ll_fund_record_all);
        RecyclerView statuses = popupList(6);
        assertEquals("全部 充值 提现 投资 回款 奖励", rowTexts(statuses, R.id.tv_item_popup));
        // Index 2 of the six statuses filters to withdrawals, and this user has made one.
        pick(statuses, 2);
        assertEquals("提现", text(screen, R.id.tv_fund_record_state));
        idleUntil(() -> list.getAdapter().getItemCount() == 1);

        click(screen, R.id.ll_fund_record_time);
        RecyclerView times = popupList(4);
        assertEquals("全部 近7天 近1个月 近3个月", rowTexts(times, R.id.tv_item_popup));
        // The time popup is left open while the status popup is opened and reset to all, so only
        // the time filter applies next.
        click(screen, R.id.ll_fund_record_all);
        pick(popupList(6), 0);
        // The seven-day total is below the overall total, so the filter visibly narrows the list.
        // Its first page holds at most ten rows.
        int week = Integer.parseInt(field(get("api/user/fundsList?funds_status=&funds_time=7&page=1"), "total"));
        assertTrue(week < total);
        click(screen, R.id.ll_fund_record_time);
        pick(popupList(4), 1);
        assertEquals("近7天", text(screen, R.id.tv_fund_record_time));
        idleUntil(() -> list.getAdapter().getItemCount() == Math.min(week, 10));
    }

    @Test
    public void financialStatisticsShowTheServersTenFigures() throws Exception {
        FinancialCountActivity screen = openFromTab(R.id.rl_account_financial_statistics, FinancialCountActivity.class);
        idleUntil(() -> !text(screen, R.id.tv_financial_count_1).isEmpty());
        String json = get("api/user/financialStatistics");
        String[] names = {"net_interest_income", "wait_interest_income", "has_received_principal", "wait_received_principal",
                "total_lending_amount", "total_lending_count", "has_received_principal_and_interest",
                "wait_received_principal_and_interest", "has_received_reward", "wait_received_reward"};
        int[] ids = {R.id.tv_financial_count_1, R.id.tv_financial_count_2, R.id.tv_financial_count_3, R.id.tv_financial_count_4,
                R.id.tv_financial_count_5, R.id.tv_financial_count_6, R.id.tv_financial_count_7, R.id.tv_financial_count_8,
                R.id.tv_financial_count_9, R.id.tv_financial_count_10};
        // names and ids are parallel arrays. Index 5, total_lending_count, is a count shown raw,
        // and the rest go through formatMoney. The field name is the assertion message, so a
        // failure names its figure.
        for (int i = 0; i < ids.length; i++) {
            String value = field(json, names[i]);
            assertEquals(names[i], i == 5 ? value : MoneyUtils.formatMoney(value), text(screen, ids[i]));
        }
        assertFalse("0.00".equals(text(screen, R.id.tv_financial_count_5)));
    }

    @Test
    public void banksListTheSupportedBanksAndReturnTheOneTapped() throws Exception {
        BanksActivity screen = open(BanksActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_banks);
        idleUntil(() -> list.getChildCount() == 5);
        assertEquals("中国工商银行 中国农业银行 中国银行 中国建设银行 招商银行", rowTexts(list, R.id.tv_bank_name));
        // Tapping the fifth bank finishes the screen with RESULT_OK and returns that bank's bean
        // under bank_info.
        assertTrue(list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ll_bank).performClick());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        BankBean.DataBean bank = (BankBean.DataBean) shadowOf(screen).getResultIntent().getSerializableExtra("bank_info");
        assertEquals("招商银行", bank.getBank_name());
    }

    @Test
    public void boundCardShowsTheOwnersDetails() throws Exception {
        BindCardInfoActivity screen = openFromTab(R.id.bind_bank_card, BindCardInfoActivity.class);
        idleUntil(() -> "张三".equals(text(screen, R.id.tv_real_name)));
        // The screen shows the ID, card and mobile number masked in exactly these forms.
        assertEquals("1101**********002X", text(screen, R.id.tv_id));
        assertEquals("6222 **** **** 0123", text(screen, R.id.tv_bank_card));
        assertEquals("138****8000", text(screen, R.id.tv_mobile));
    }

    @Test
    public void autoBidShowsSavesAndSwitchesTheStoredSettings() throws Exception {
        signIn("13800138000", "abc123");
        AutoBidActivity screen = open(AutoBidActivity.class, null);
        idleUntil(() -> "已关闭".equals(text(screen, R.id.tv_auto_bid_status)));
        assertEquals("6% 24% 1个月 36个月", text(screen, R.id.tv_auto_bid_apr_min) + " " + text(screen, R.id.tv_auto_bid_apr_max)
                + " " + text(screen, R.id.tv_auto_bid_deadline_min) + " " + text(screen, R.id.tv_auto_bid_deadline_max));
        // The unloaded-state defaults are: closed, the first unlimited choice selected, and the
        // confirm button offering to switch on.
        assertTrue(screen.findViewById(R.id.tv_auto_bid_unlimited_1).isSelected());
        assertEquals(screen.getString(R.string.auto_bid_on), text(screen, R.id.tv_auto_bid_confirm));

        click(screen, R.id.tv_auto_bid_custom_1);
        type(screen, R.id.et_auto_bid_1, "1000");
        click(screen, R.id.tv_auto_bid_custom_2);
        type(screen, R.id.et_auto_bid_2, "100");
        // Picker indices run one below the shown value: index 7 shows 8%, and deadline index 11 is
        // stored as month_max 12.
        pickValue(screen, R.id.tv_auto_bid_apr_min, 7);
        pickValue(screen, R.id.tv_auto_bid_deadline_max, 11);
        assertEquals("8%", text(screen, R.id.tv_auto_bid_apr_min));
        click(screen, R.id.tv_auto_bid_save);
        idleUntil(() -> "自动投标设置已保存".equals(lastToast()));
        String stored = get("api/user/autobidQuery");
        // The server stores total 1000, money 100, retain 0, apr_min 8 and month_max 12, joined
        // here by spaces.
        assertEquals("1000 100 0 8 12", field(stored, "total") + " " + field(stored, "money") + " " + field(stored, "retain")
                + " " + field(stored, "apr_min") + " " + field(stored, "month_max"));

        // Confirm toggles the setting, and the server's status goes to 1 and then back to 0.
        click(screen, R.id.tv_auto_bid_confirm);
        idleUntil(() -> "自动投标已开启".equals(lastToast()));
        assertEquals("已开启", text(screen, R.id.tv_auto_bid_status));
        assertEquals("1", field(get("api/user/autobidQuery"), "status"));
        click(screen, R.id.tv_auto_bid_confirm);
        idleUntil(() -> "自动投标已关闭".equals(lastToast()));
        assertEquals("0", field(get("api/user/autobidQuery"), "status"));

        // A new screen reloads the saved settings, with the custom choices selected and their
        // values kept.
        AutoBidActivity again = open(AutoBidActivity.class, null);
        idleUntil(() -> "1000".equals(text(again, R.id.et_auto_bid_1)));
        assertTrue(again.findViewById(R.id.tv_auto_bid_custom_2).isSelected());
        assertEquals("8% 12个月", text(again, R.id.tv_auto_bid_apr_min) + " " + text(again, R.id.tv_auto_bid_deadline_max));
    }

    @Test
    public void autoBidChecksStopBadSettingsAndTheServersRefusalShows() throws Exception {
        // settings that did not load (no session): the failure shows, and what needs them sends nothing
        AutoBidActivity unloaded = open(AutoBidActivity.class, null);
        idleUntil(() -> "Token过期".equals(lastToast()));
        // Save, confirm and the picker field each refuse with the same not-loaded toast.
        // ShadowToast.reset after each keeps the next assertion from passing on the previous
        // toast.
        for (int id : new int[]{R.id.tv_auto_bid_save, R.id.tv_auto_bid_confirm, R.id.tv_auto_bid_apr_min}) {
            click(unloaded, id);
            assertEquals("自动投标设置尚未加载", lastToast());
            ShadowToast.reset();
        }

        signIn("13800138000", "abc123");
        AutoBidActivity screen = open(AutoBidActivity.class, null);
        idleUntil(() -> "已关闭".equals(text(screen, R.id.tv_auto_bid_status)));
        click(screen, R.id.tv_auto_bid_custom_1);
        // A custom total left empty is refused first, and 30 is then refused as below the minimum
        // of 50.
        click(screen, R.id.tv_auto_bid_save);
        assertEquals("请输入自动投标总额", lastToast());
        type(screen, R.id.et_auto_bid_1, "30");
        click(screen, R.id.tv_auto_bid_save);
        assertEquals("自动投标金额不能小于50", lastToast());
        // 3000000000 is larger than Integer.MAX_VALUE. Its toast is awaited rather than read at
        // once, unlike the checks around it.
        type(screen, R.id.et_auto_bid_1, "3000000000");
        click(screen, R.id.tv_auto_bid_save);
        idleUntil(() -> "请输入正确的自动投标总额".equals(lastToast()));
        type(screen, R.id.et_auto_bid_1, "100");
        // An APR minimum at index 19 above a maximum at index 9 is refused, and deadline indices
        // 11 and 5 are refused the same way.
        pickValue(screen, R.id.tv_auto_bid_apr_min, 19);
        pickValue(screen, R.id.tv_auto_bid_apr_max, 9);
        click(screen, R.id.tv_auto_bid_save);
        assertEquals("年利率最小值不能大于最大值", lastToast());
        pickValue(screen, R.id.tv_auto_bid_apr_max, 23);
        pickValue(screen, R.id.tv_auto_bid_deadline_min, 11);
        pickValue(screen, R.id.tv_auto_bid_deadline_max, 5);
        click(screen, R.id.tv_auto_bid_save);
        assertEquals("贷款期限最小值不能大于最大值", lastToast());
        // The stored total is still -1, so none of the refused saves reached the server.
        assertEquals("-1", field(get("api/user/autobidQuery"), "total"));

        pickValue(screen, R.id.tv_auto_bid_deadline_max, 35);
        click(screen, R.id.tv_auto_bid_custom_2);
        type(screen, R.id.et_auto_bid_2, "500");
        click(screen, R.id.tv_auto_bid_save);
        // A single amount of 500 is over the total of 100. This refusal is awaited and also leaves
        // the stored total at -1.
        idleUntil(() -> "单次投资金额不能大于自动投标总额".equals(lastToast()));
        assertEquals("-1", field(get("api/user/autobidQuery"), "total"));
    }

    /** A tap on one of the main screen's tabs (radio buttons have no click listener of their own). */
    private static void tab(MainActivity main, int id) {
        // The main looper is idled so the tab switch and whatever it posts run before the caller
        // asserts.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        return open(MainActivity.class, null);
    }

    /** Signs the user in, opens the app and its account tab, and waits for the tab's four answers. */
    private MainActivity accountTab(String mobile) throws Exception {
        signIn(mobile, "abc123");
        MainActivity main = main();
        tab(main, R.id.rb_account);
        // substring(7) keeps the last four digits of the eleven-digit number. For example,
        // 13800138000 gives 8000, matching the nickname the first test expects. The pause lets the
        // tab's other answers arrive.
        idleUntil(() -> text(main, R.id.tv_account_nick_name).endsWith(mobile.substring(7)));
        idleFor(300);
        return main;
    }

    /** Opens the ready user's account tab, taps the row and opens the screen the tab starts, with the tab's Intent. */
    private <T extends Activity> T openFromTab(int row, Class<T> type) throws Exception {
        MainActivity main = accountTab("13800138000");
        click(main, row);
        Intent intent = nextStarted(main);
        // The Intent's target is checked before the activity is built, so a wrong row fails here
        // with the class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String rowTexts(RecyclerView list, int id) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are joined with single spaces and no leading space. Every row must already be
            // laid out, which the callers' child-count waits ensure.
            b.append(i == 0 ? "" : " ").append(rowText(list, i, id));
        }
        return b.toString();
    }

    /** Scrolls the list to its last row and lets the scroll settle, as a user's fling does. */
    private static void scrollToEnd(RecyclerView list) throws Exception {
        // scrollToPosition jumps without reporting a scroll state. The direct idle-state call
        // after the pause takes the place of a fling ending.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static RecyclerView popupList(int entries) throws Exception {
        // The latest PopupWindow the application recorded is used, and its content view is
        // expected to be the list itself. The wait for exactly entries children means every row
        // can be read and tapped.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView();
        idleUntil(() -> list.getChildCount() == entries);
        return list;
    }

    private static void pick(RecyclerView popupList, int position) {
        // performClick returns true only if the row has a click listener, so a dead row fails
        // here.
        assertTrue(popupList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_item_popup).performClick());
    }

    private static void pickValue(Activity screen, int field, int index) {
        click(screen, field);
        // index is the NumberPicker's value, not the text it shows. setValue does not call the
        // value-change listener, so the choice takes effect through the confirm tap.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_picker)).setValue(index);
        click(picker, R.id.tv_picker_confirm);
    }

    /** Raises the alert the depository page raises once loaded, as its WebView would. */
    private void finishWithPageAlert(ZBankH5Activity page) throws Exception {
        // The first alert('...') call in the page's HTML, fetched with the token, gives the
        // message the page itself would raise. The page must then finish.
        Matcher m = Pattern.compile("alert\\('([^']*)'\\)").matcher(get(loadedUrl(page)));
        assertTrue(m.find());
        alert(page, m.group(1));
        assertTrue(page.isFinishing());
    }

    private static void back(Activity activity) {
        // Both the down and up events are sent, since Activity acts on back when the key is
        // released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void alert(ZBankH5Activity page, String message) {
        WebView web = page.findViewById(R.id.wv_zbank);
        // The chrome client the page installed is called directly. The JsResult's no-op receiver
        // makes confirm or cancel on it do nothing.
        shadowOf(web).getWebChromeClient().onJsAlert(web, loadedUrl(page), message, new JsResult(r -> { }));
    }

    private static String loadedUrl(ZBankH5Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.wv_zbank)).getLastLoadedUrl();
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null instead of failing when there is no dialog, it is hidden, or it has no
        // message view. This lets idleUntil poll it while an answer is pending.
        return d == null || !d.isShowing() || d.findViewById(R.id.tv_message_content) == null ? null
                : ((TextView) d.findViewById(R.id.tv_message_content)).getText().toString();
    }

    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        assertTrue(dialog.findViewById(id).performClick());
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static String token() {
        // Returns the empty string when no token is stored.
        return (String) SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "token", "");
    }

    private static String field(String json, String name) {
        // Finds the first occurrence of the key anywhere in the JSON, quoted or not, and reads up
        // to the next quote, comma or brace. For example, {"score":"120"} gives 120 and
        // {"total":27} gives 27. An earlier nested key of the same name wins.
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        assertTrue(name, m.find());
        return m.group(1);
    }

    /** A GET to the server (a path or a full url) with the stored token, as the app sends it. */
    private String get(String path) throws Exception {
        // A path starting with http, such as a loaded page url, is used as it is; anything else is
        // joined to the server's base url. HttpURLConnection throws from getInputStream on an
        // error status.
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", token());
        // The \A delimiter reads the whole body as one token, and an empty body yields the empty
        // string.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
