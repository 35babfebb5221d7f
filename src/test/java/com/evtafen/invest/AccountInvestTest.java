/*
 * Exercises screens reached from MainActivity's account tab against the test server's seeded data:
 * the investment list with its filters and paging, the repayment lists in two fragments, and a
 * coupon that sends the user back to the invest tab. fromAccountTab opens MainActivity, switches
 * tabs, taps a row and follows the intent it starts. It keeps MainActivity in the main field for
 * later checks. Filters are chosen through pick, which taps an entry in the latest popup. Lists
 * are read through the adapter count and through bound view holders.
 */
package com.evtafen.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evtafen.AppTestBase;
import com.evtafen.R;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.MyInvestmentActivity;
import com.evtafen.ui.activity.MyRewardActivity;
import com.evtafen.ui.activity.PaymentDetailActivity;
import com.evtafen.ui.fragment.FragmentFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** Screens opened from the account tab: my investments, repayments, using a coupon. */
public class AccountInvestTest extends AppTestBase {

    /**
     * Set by fromAccountTab; the coupon test reads it after the reward screen has finished.
     */
    private MainActivity main;

    @Test
    public void myInvestmentsFilterByStatusAndTimeAndOpenTheLoan() throws Exception {
        signIn("13800138000", "abc123");
        MyInvestmentActivity mine = fromAccountTab(R.id.rl_account_my_investment, MyInvestmentActivity.class);
        RecyclerView list = mine.findViewById(R.id.refresh_view_investment);
        // The seeded user starts with three investments.
        idleUntil(() -> count(list) == 3);
        assertEquals("房产抵押-经营周转", rowText(list, 0, R.id.tv_investment_title));
        assertEquals("投标中", rowText(list, 0, R.id.tv_investment_status));

        click(mine, R.id.ll_investment_all);
        // Status entry 3 leaves a single investment, the one in repayment.
        pick(3);
        idleUntil(() -> count(list) == 1);
        assertEquals("还款中", text(mine, R.id.tv_investment_status));
        assertEquals("信用借款-还款中", rowText(list, 0, R.id.tv_investment_title));

        click(mine, R.id.ll_investment_time);
        // Time entry 1 narrows the list to the last seven days, which none of the rows falls in,
        // so the empty view shows.
        pick(1);
        idleUntil(() -> count(list) == 0);
        assertEquals("近7天", text(mine, R.id.tv_investment_time));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_investment_empty).getVisibility());

        click(mine, R.id.ll_investment_all);
        // With the time filter still set, status entry 0 gives one row, loan 3, and tapping that
        // row opens InvestmentDetailActivity with loan_id 3.
        pick(0);
        idleUntil(() -> count(list) == 1);
        assertEquals("房产抵押-经营周转", rowText(list, 0, R.id.tv_investment_title));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_investment_item).performClick();
        Intent loan = nextStarted(mine);
        assertEquals(InvestmentDetailActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals(3, loan.getIntExtra("loan_id", -1));
    }

    @Test
    public void myInvestmentsLoadPagesUntilTheLastPage() throws Exception {
        signIn("13800138000", "abc123");
        // Seventeen more bids on loan 5 give the user 20 investments, which is two full pages of
        // ten.
        for (int i = 0; i < 17; i++) {
            post("api/tender/5", "money=100&appoint=&coupon=&coupon_id=");
        }
        MyInvestmentActivity mine = fromAccountTab(R.id.rl_account_my_investment, MyInvestmentActivity.class);
        RecyclerView list = mine.findViewById(R.id.refresh_view_investment);
        idleUntil(() -> count(list) == 10);
        // Scrolling to the last row of page one makes the list load page two.
        list.smoothScrollToPosition(9);
        idleUntil(() -> count(list) == 20);
        // A 21st investment is added after page two has loaded, yet the count stays 20: once the
        // last known page has loaded, scrolling to the end does not fetch more.
        post("api/tender/5", "money=100&appoint=&coupon=&coupon_id=");
        list.smoothScrollToPosition(19);
        idleFor(1000);
        assertEquals(20, count(list));
    }

    @Test
    public void repaymentsToBeRecoveredAndRecycledWithFilters() throws Exception {
        signIn("13800138000", "abc123");
        PaymentDetailActivity pay = fromAccountTab(R.id.rl_account_payment_detail, PaymentDetailActivity.class);
        // Payment fragment 0 holds the to-be-recovered list, and its view is looked up directly.
        View left = FragmentFactory.getPaymentFragment(0).getView();
        RecyclerView toCome = left.findViewById(R.id.refresh_view_payment_detail);
        idleUntil(() -> count(toCome) == 5);
        // a principal-and-interest row hides the amount still to come, as it hides its label and unit
        for (int i = 0; i < 5; i++) {
            // The row is scrolled into view first so that its holder is bound before rowText reads
            // it.
            toCome.scrollToPosition(i);
            if ("回收本息:".equals(rowText(toCome, i, R.id.tv_payment_detail_name))) {
                assertEquals(View.INVISIBLE, toCome.findViewHolderForAdapterPosition(i).itemView
                        .findViewById(R.id.tv_payment_detail_to_be_recovered).getVisibility());
            }
        }

        click(pay, R.id.ll_payment_detail_all);
        // Status entry 1 keeps only the interest rows, two of them.
        pick(1);
        idleUntil(() -> count(toCome) == 2);
        assertEquals("回收利息", ((TextView) left.findViewById(R.id.tv_payment_detail_status)).getText().toString());
        assertEquals("回收利息:", rowText(toCome, 1, R.id.tv_payment_detail_name));
        assertEquals("[2/3]房产抵押-经营周转", rowText(toCome, 1, R.id.tv_payment_detail_title));
        click(pay, R.id.ll_payment_detail_time);
        pick(1);
        idleUntil(() -> count(toCome) == 0);
        assertEquals(View.VISIBLE, left.findViewById(R.id.ll_payment_detail_empty).getVisibility());

        // The right tab shows payment fragment 1 and hides fragment 0; its view exists only once
        // it has been added, hence the null check.
        pay.findViewById(R.id.rb_payment_detail_right).performClick();
        Fragment right = FragmentFactory.getPaymentFragment(1);
        idleUntil(() -> right.getView() != null && count(right.getView().findViewById(R.id.refresh_view_payment_detail)) == 3);
        assertTrue(FragmentFactory.getPaymentFragment(0).isHidden());
        RecyclerView recycled = right.getView().findViewById(R.id.refresh_view_payment_detail);
        // The right fragment has its own filter row, so the popup opened here belongs to it.
        right.getView().findViewById(R.id.ll_payment_detail_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(1);
        idleUntil(() -> count(recycled) == 1);
        assertEquals("[1/2]车辆抵押-已还清", rowText(recycled, 0, R.id.tv_payment_detail_title));
    }

    @Test
    public void useCouponSwitchesMainToTheInvestTab() throws Exception {
        signIn("13800138000", "abc123");
        MyRewardActivity reward = fromAccountTab(R.id.rl_account_reward, MyRewardActivity.class);
        // The reward screen is used while MainActivity is covered, so the tab switch below happens
        // while MainActivity is in the background.
        cover(main);
        RecyclerView coupons = reward.findViewById(R.id.rv_can_use_reward);
        idleUntil(() -> count(coupons) > 0 && coupons.findViewHolderForAdapterPosition(0) != null);
        assertEquals("体验金", rowText(coupons, 0, R.id.tv_my_reward_name));
        TextView use = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_my_reward_button);
        assertEquals("立即使用", use.getText().toString());
        use.performClick();
        // Using the coupon finishes the reward screen and checks the invest radio button in
        // MainActivity at once, before MainActivity is back in front.
        assertTrue(reward.isFinishing());
        assertEquals(R.id.rb_investment, ((RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
        uncover(main);
        shadowOf(Looper.getMainLooper()).idle();
        // Only once MainActivity is uncovered and the looper idles is main fragment 1 shown and 3
        // hidden.
        assertTrue(FragmentFactory.getMainFragment(1).isVisible());
        assertTrue(FragmentFactory.getMainFragment(3).isHidden());
    }

    /** Opens MainActivity, goes to the account tab, taps one of its rows and opens the screen the row starts. */
    private <T extends Activity> T fromAccountTab(int rowId, Class<T> type) throws Exception {
        main = open(MainActivity.class, null);
        main.findViewById(R.id.rb_account).performClick();
        // The account tab's rows appear after the tab switch, so this waits for the row to exist.
        idleUntil(() -> main.findViewById(rowId) != null);
        click(main, rowId);
        return follow(main, type);
    }

    /** Taps the entry at this position in the filter popup just opened. */
    private static void pick(int position) throws Exception {
        // The popup's content view is itself the RecyclerView of entries; its rows are bound after
        // layout, hence the wait.
        RecyclerView entries = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idleUntil(() -> entries.findViewHolderForAdapterPosition(position) != null);
        entries.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_item_popup).performClick();
    }

    private static int count(RecyclerView list) {
        // Counts through the adapter rather than the bound children, so rows off screen are
        // counted too.
        return list.getAdapter().getItemCount();
    }

    private static String rowText(RecyclerView list, int position, int id) throws Exception {
        // Waits until the row has a bound holder; an unbound position would give null.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
