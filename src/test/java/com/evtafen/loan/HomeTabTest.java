/*
 * Drives MainActivity's home list with Robolectric against the server that the base classes start.
 * Each test opens the activity and idles until the adapter holds more than one item, then reads
 * rows by adapter position. Row 0 holds the totals and the banner, row 1 the newbie loan, and rows
 * 2 on the recommended loans. Taps are checked through the intent the activity starts, read with
 * nextStarted, or by following into the started activity with follow.
 */
package com.evtafen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtafen.R;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.RegisterActivity;
import com.evtafen.ui.widget.convenientbanner.ConvenientBanner;

import org.junit.Test;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

/** The home tab of MainActivity. */
public class HomeTabTest extends LoanTestBase {

    @Test
    public void homeShowsLoansBannersAndTotalsAndOpensThem() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.xrv_home);
        // Waits for items beyond the first one, because rows read before the data arrives would be
        // missing.
        idleUntil(() -> count(list) > 1);
        View top = row(list, 0);
        // The totals fill in after the row exists, so the test waits for the value instead of
        // reading it once.
        idleUntil(() -> "64.0".equals(textOf(top, R.id.tv_total_invest_money)));
        // The safe-days figure depends on today's date, so the expected value is computed the same
        // way when the test runs.
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse("2016-05-18"), LocalDate.now())),
                textOf(top, R.id.tv_run_safe_days));
        assertEquals("新手专享-车辆抵押", textOf(row(list, 1), R.id.tv_new_item_title));
        assertEquals(Arrays.asList("新手专享-信用周转", "车辆抵押-约标专享", "房产抵押-经营周转", "信用借款-即将开标",
                "房产抵押-稳健两年", "房产抵押-长期优选"), column(list, 2, R.id.tv_item_recommend_title));
        // Row 5 is the fourth recommended loan, the one not yet open. Its button shows a
        // countdown, and the pattern accepts anything from 01:50:00 to 01:59:59 because time
        // passes before the check.
        assertTrue(textOf(row(list, 5), R.id.tv_item_recommend_bid_now).matches("01:5\\d:\\d\\d"));

        // Row 3 is the second recommended loan, which must carry loan id 4 in the extra.
        row(list, 3).findViewById(R.id.ll_item_recommend).performClick();
        Intent detail = nextStarted(main);
        assertEquals(InvestmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("loan_id", 0));
        // The newbie row's bid button opens the same detail screen, for loan 2.
        row(list, 1).findViewById(R.id.tv_new_item_bid_now).performClick();
        assertEquals(2, nextStarted(main).getIntExtra("loan_id", 0));

        // The ConvenientBanner's first child is the ViewPager that holds the banner pages.
        ViewPager banners = (ViewPager) ((ConvenientBanner<?>) row(list, 0).findViewById(R.id.banner_home_page)).getChildAt(0);
        assertEquals(3, banners.getAdapter().getCount());
        // Banner page 1 leads to registration and passes a tag extra. Page 0 leads to the H5 page
        // whose title and URL are checked next.
        clickBanner(banners, 1);
        assertEquals("tag", follow(main, RegisterActivity.class).getIntent().getStringExtra("tag"));
        clickBanner(banners, 0);
        BannerH5Activity page = follow(main, BannerH5Activity.class);
        assertEquals("平台优势", text(page, R.id.tv_title));
        // Robolectric's WebView shadow records the last URL it was asked to load, so the address
        // can be compared without loading the page.
        assertEquals(server.baseUrl() + "api/activity/advantage.html",
                shadowOf((WebView) page.findViewById(R.id.wv_banner)).getLastLoadedUrl());
    }

    @Test
    public void pullingTheListDownReloadsIt() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.xrv_home);
        idleUntil(() -> count(list) > 1);
        // Loan 3 shows 370,000 left before the bid, and 369,000 once the list reloads after 1000
        // is bid.
        assertEquals("370,000", textOf(row(list, 4), R.id.tv_item_recommend_left_money));
        // Signs in and bids against the server directly, so the list's data changes without the
        // screen knowing about it.
        signIn("13800138000", "abc123");
        post("api/tender/3", "money=1000");

        // Brings row 0 into view first, so the list is at its top and the downward drag acts as a
        // pull.
        row(list, 0);
        long t = SystemClock.uptimeMillis();
        // A drag from y=10 down to y=400 in steps of 20, with event times that rise as the finger
        // moves.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 400; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 400, 0));
        // Both the loan row and the totals must refresh: 64.0 becomes 64.1 after the bid.
        idleUntil(() -> "369,000".equals(textOf(row(list, 4), R.id.tv_item_recommend_left_money)));
        idleUntil(() -> "64.1".equals(textOf(row(list, 0), R.id.tv_total_invest_money)));
    }

    @Test
    public void newbieMoreSwitchesToTheInvestTabsNewbieZone() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.xrv_home);
        idleUntil(() -> count(list) > 1);
        row(list, 1).findViewById(R.id.tv_new_item_more).performClick();
        // The right-hand radio button exists only once the invest tab is built, so both the null
        // case and the unchecked case are waited out.
        idleUntil(() -> main.findViewById(R.id.rb_investment_right) != null
                && ((RadioButton) main.findViewById(R.id.rb_investment_right)).isChecked());
        // The bottom bar's invest button must be checked as well, so the tab itself switched.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_investment)).isChecked());
    }

    private static String textOf(View parent, int id) {
        // The cast is unchecked: the id must name a TextView inside parent, or this throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Turns the banner to a page and taps the page shown. */
    private static void clickBanner(ViewPager pages, int position) {
        // Without smooth scrolling the page change is immediate, and idling lets the pager lay out
        // the new page.
        pages.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            // Other pages sit a page width away.
            if (page.getLeft() == pages.getScrollX()) {
                assertTrue(page.performClick());
                return;
            }
        }
        fail("no page shown");
    }
}
