/*
 * Drives the loan search screen, reached from the main screen's invest tab, against the stub
 * server. A keyword typed in the search field is submitted either by the search icon or by the
 * keyboard's search action, and the matching loans are listed. The tests check the rows and their
 * order, and that tapping a row starts the detail screen with that loan's id. They also check that
 * a blank keyword is stopped with a toast, that a keyword with no match shows the empty view, and
 * that results come in pages of ten. Every test enters through openSearch and waits with
 * idleUntil, because each load finishes asynchronously.
 */
package com.evtafen.loan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtafen.R;
import com.evtafen.stubserver.StubServer;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.SearchActivity;

import org.junit.Test;

import java.util.Arrays;

/** SearchActivity, from the invest tab's search icon. */
public class SearchTest extends LoanTestBase {

    @Test
    public void aTitleOrLoanNumberListsTheMatchingLoansAndARowOpensIt() throws Exception {
        // The list is looked up once and reused across both searches, so the second search must
        // refill the same RecyclerView rather than replace it.
        SearchActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.refresh_search);
        type(search, R.id.et_search_content, "房产抵押");
        click(search, R.id.iv_search);
        // Three loans match this title keyword, so the wait ends only once all of them are bound.
        idleUntil(() -> count(list) == 3);
        // The rows come in the server's order, highest loan number first: 8, 5, 3.
        assertEquals(Arrays.asList("8", "5", "3"), column(list, 0, R.id.tv_item_investment_number));

        // The spaces around the loan number check that a padded number still narrows the list to
        // exactly one loan.
        type(search, R.id.et_search_content, " CD20240006 ");
        ((TextView) search.findViewById(R.id.et_search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait is on the count dropping from 3 to 1, which proves the earlier results were
        // replaced rather than appended to.
        idleUntil(() -> count(list) == 1);
        assertEquals("车辆抵押-已还清", text(search, R.id.tv_item_investment_title));

        // The click goes to the row's inner layout, which is the view carrying the listener, not
        // to the row's root view.
        row(list, 0).findViewById(R.id.ll_item_recommend).performClick();
        Intent detail = nextStarted(search);
        assertEquals(InvestmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The loan's id travels as the int extra loan_id; the default of 0 makes a missing extra
        // fail the check.
        assertEquals(6, detail.getIntExtra("loan_id", 0));
    }

    @Test
    public void anEmptyKeywordIsStoppedAndNoMatchShowsTheEmptyView() throws Exception {
        SearchActivity search = openSearch();
        type(search, R.id.et_search_content, "   ");
        click(search, R.id.iv_search);
        // There is no asynchronous result to wait on here, so a fixed idle gives any stray request
        // time to show itself before the checks.
        idleFor(300);
        assertEquals("请输入标的名称或借款编号", lastToast());
        // A rejected keyword must leave the empty view hidden, so the empty view is not mistaken
        // for a search that ran and found nothing.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_empty).getVisibility());

        type(search, R.id.et_search_content, "没有这个标");
        click(search, R.id.iv_search);
        idleUntil(() -> search.findViewById(R.id.ll_search_empty).getVisibility() == View.VISIBLE);
        // With no match, the list itself is hidden while the empty view shows.
        assertEquals(View.GONE, search.findViewById(R.id.refresh_search).getVisibility());
    }

    @Test
    public void resultsLoadPagesUntilTheLastOne() throws Exception {
        // The extra loans made by copyLoan bring the matches for this keyword to 12: a first page
        // of 10 and a second page of 2.
        copyLoan(3, 11);
        SearchActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.refresh_search);
        type(search, R.id.et_search_content, "经营周转");
        click(search, R.id.iv_search);
        // Only the first page of 10 is loaded until the list is pulled at its end.
        idleUntil(() -> count(list) == 10);
        // the next page fails (the server gone): the pull ends, and the next one asks for that page again
        int port = server.port();
        // The port is kept so that a new server on the same port is reachable at the address the
        // app already uses.
        server.stop();
        scrollToEnd(list);
        // The toast marks the end of the failed pull; the list stays at 10 rows.
        idleUntil(() -> lastToast() != null);
        server = StubServer.start(port);
        // The copies are made again on the new server, so the retried page still holds the two
        // extra matches.
        copyLoan(3, 11);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // still at the end: the next pull
        // 10 + 2 = 12 shows that the retry asked for the second page again rather than skipping
        // it.
        idleUntil(() -> count(list) == 12);
        scrollToEnd(list);
        // A pull after the last page must add nothing; the fixed idle gives any wrong request time
        // to land before the count is checked.
        idleFor(500);
        assertEquals(12, count(list));
        // The last row, index 11, shows loan number 3, one of the matches added by copyLoan.
        assertEquals("3", column(list, 11, R.id.tv_item_investment_number).get(0));
    }

    /** The invest tab's search icon, as the user taps it. */
    private SearchActivity openSearch() throws Exception {
        // The main screen is opened with no intent, as a cold start would.
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rb_investment).performClick();
        // The tab switch shows the invest page whose toolbar holds the search icon; the short idle
        // lets that page lay out before the icon is clicked.
        idleFor(200);
        click(main, R.id.iv_investment_search);
        // follow turns the intent the main screen started into the search screen that the tests
        // drive.
        return follow(main, SearchActivity.class);
    }
}
