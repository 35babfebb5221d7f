/*
 * Checks the invest tab's two loan lists, the full list and the newbie zone. Each list has three
 * sort pages: default, APR and term. Tapping the active header again flips its order. Expected
 * orders are given as comma-joined loan ids and compared with the ids read from the list inside
 * the pager page currently on screen. Seeding is done through LoanTestBase before the activity
 * opens: loans are copied to force several pages, and rewards are removed. This lets the tests
 * check paging, row rebinding after a sort, and the countdown on a later page.
 */
package com.evtafen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtafen.R;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.MainActivity;

import org.junit.Test;

import java.util.HashSet;

/** The invest tab's two loan lists, each with its default, APR and term pages. */
public class LoanListsTest extends LoanTestBase {

    @Test
    public void investListSortsByDefaultAprAndTermAndFlipsTheActiveOrder() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tab(main, R.id.rb_investment);
        // The first APR tap sorts descending and the second ascending; the term header works the
        // same way. The default order is expected back for the first term page.
        sorts(main, "8,5,4,3,7,9,6", "8,5,7,4,9,3,6", "6,3,4,9,7,5,8", "8,5,4,3,7,9,6", "6,3,7,9,4,5,8");
        // After the last sort, term ascending, loan 6 comes first, so the first row opens loan 6.
        row(shownList(main), 0).findViewById(R.id.ll_item_recommend).performClick();
        Intent detail = nextStarted(main);
        assertEquals(InvestmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("loan_id", 0));
    }

    @Test
    public void newbieZoneSortsByDefaultAprAndTermAndFlipsTheActiveOrder() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tab(main, R.id.rb_investment);
        // Lets the invest tab's pager build before the newbie zone's button is tapped.
        idleFor(200);
        tab(main, R.id.rb_investment_right);
        sorts(main, "2,1", "1,2", "2,1", "2,1", "1,2");
    }

    @Test
    public void everySortPageOfBothListsLoadsPagesUntilTheLastOne() throws Exception {
        // Eight copies of loan 6 make 15 loans in the invest list, and nine copies of loan 1 make
        // 11 in the newbie zone.
        copyLoan(6, 8);
        copyLoan(1, 9);
        MainActivity main = open(MainActivity.class, null);
        tab(main, R.id.rb_investment);
        pagesThrough(main, 15);
        tab(main, R.id.rb_investment_right);
        pagesThrough(main, 11);
    }

    @Test
    public void aLoanWithoutRewardShowsNoneAfterTheListIsSortedAgain() throws Exception {
        // In APR-descending order these loans sit at positions 0, 2, 3, 4 and 6, which are the
        // positions checked below.
        for (int id : new int[]{4, 6, 7, 8, 9}) {
            noReward(id);
        }
        MainActivity main = open(MainActivity.class, null);
        tab(main, R.id.rb_investment);
        View root = main.getWindow().getDecorView();
        shows(main, "8,5,4,3,7,9,6");
        // The re-sort rebinds rows that showed other loans. Each loan without a reward must then
        // show no reward text, either hidden or empty.
        shown(root, R.id.rl_investment_2).performClick();
        shows(main, "8,5,7,4,9,3,6");
        RecyclerView list = shownList(main);
        for (int at : new int[]{0, 2, 3, 4, 6}) {
            TextView reward = row(list, at).findViewById(R.id.tv_reward);
            assertTrue(reward.getVisibility() != View.VISIBLE || reward.getText().length() == 0);
        }
    }

    @Test
    public void aLaterPageCountsDownFromWhenItArrived() throws Exception {
        // Eight copies of loan 7 give 15 loans, so some copies land past the first page of 10.
        copyLoan(7, 8);
        long start = System.currentTimeMillis();
        MainActivity main = open(MainActivity.class, null);
        tab(main, R.id.rb_investment);
        idleUntil(() -> shownList(main) != null && count(shownList(main)) == 10);
        RecyclerView list = shownList(main);
        // Four seconds pass before page 2 loads, so a countdown started when the page arrived
        // would show about four seconds more than one counted from server start.
        idleFor(4000);
        scrollToEnd(list);
        idleUntil(() -> count(list) == 15);
        // loan 7 opens two hours after the server started: a copy on page 2 counts down from there
        int at = 10;
        // Copies have ids 701 to 708. The first one at position 10 or later is on the second page.
        while (!column(list, at, R.id.tv_item_investment_number).get(0).startsWith("70")) {
            at++;
        }
        String[] shown = ((TextView) row(list, at).findViewById(R.id.tv_item_investment_count)).getText().toString().split(":");
        // Converts hh:mm:ss to seconds: 01:59:30 gives 3600 + 3540 + 30 = 7170.
        long seconds = Integer.parseInt(shown[0]) * 3600 + Integer.parseInt(shown[1]) * 60 + Integer.parseInt(shown[2]);
        // Expects at least 7200 minus the seconds since the test started, with 2 seconds of slack
        // for rounding.
        assertTrue(seconds + " s left", seconds >= 7200 - (System.currentTimeMillis() - start) / 1000 - 2);
    }

    /** Taps a tab's radio button (it has no click listener of its own: its group reacts). */
    private static void tab(Activity main, int id) {
        main.findViewById(id).performClick();
    }

    /** Checks the default page, then taps the APR header twice and the term header twice. */
    private void sorts(Activity main, String byDefault, String aprDesc, String aprAsc, String termDesc, String termAsc)
            throws Exception {
        View root = main.getWindow().getDecorView();
        shows(main, byDefault);
        shown(root, R.id.rl_investment_2).performClick();
        shows(main, aprDesc);
        shown(root, R.id.rl_investment_2).performClick();
        shows(main, aprAsc);
        shown(root, R.id.rl_investment_3).performClick();
        shows(main, termDesc);
        shown(root, R.id.rl_investment_3).performClick();
        shows(main, termAsc);
    }

    /** On each sort page in turn: the first page, the rest on scrolling to the end, nothing more after the last. */
    private void pagesThrough(Activity main, int total) throws Exception {
        // Repeats the paging check on each sort page of the list currently shown.
        for (int header : new int[]{R.id.rl_investment_1, R.id.rl_investment_2, R.id.rl_investment_3}) {
            // The header may not be on screen until the pager has laid out, so the test waits for
            // it.
            idleUntil(() -> shown(main.getWindow().getDecorView(), header) != null);
            shown(main.getWindow().getDecorView(), header).performClick();
            // A freshly sorted page starts with the first 10 loans.
            idleUntil(() -> shownList(main) != null && count(shownList(main)) == 10);
            RecyclerView list = shownList(main);
            scrollToEnd(list);
            idleUntil(() -> count(list) == total);
            // Scrolls once more after the last page. The count must then stay at the total.
            scrollToEnd(list);
            idleFor(500);
            assertEquals(total, count(list));
            // Distinct ids equal to the total mean no loan repeats across pages.
            assertEquals(total, new HashSet<>(column(list, 0, R.id.tv_item_investment_number)).size());
        }
    }

    private static void shows(Activity main, String loanIds) throws Exception {
        idleUntil(() -> {
            RecyclerView list = shownList(main);
            String[] ids = loanIds.split(",");
            // The rows must be laid out and their number must match the expected ids before
            // positions are compared.
            if (list == null || list.getChildCount() == 0 || count(list) != ids.length) {
                return false;
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only attached children are checked, indexed by their adapter position. A child
                // being removed has position -1 and makes the check retry.
                int at = list.getChildAdapterPosition(list.getChildAt(i));
                if (at < 0 || !ids[at].contentEquals(((TextView) list.getChildAt(i)
                        .findViewById(R.id.tv_item_investment_number)).getText())) {
                    return false;
                }
            }
            return true;
        });
        // The full comparison reads every row through column, scrolling as needed, so rows off
        // screen are checked too.
        assertEquals(loanIds, shownIds(main));
    }

    private static String shownIds(Activity main) {
        RecyclerView list = shownList(main);
        return list == null ? null : String.join(",", column(list, 0, R.id.tv_item_investment_number));
    }

    /** The list of the sort page the shown pager displays (pages lie side by side, a page width apart). */
    private static RecyclerView shownList(Activity main) {
        ViewPager pager = (ViewPager) shown(main.getWindow().getDecorView(), R.id.vp_investment);
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Compares against the current item times the pager width, the left edge of the page
            // on screen.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page.findViewById(R.id.refresh_view_original);
            }
        }
        return null;
    }
}
