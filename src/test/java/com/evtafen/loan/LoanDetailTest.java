/*
 * Checks InvestmentDetailActivity for three loans. Loan 3 is opened from the home list: its
 * header, its bid button, its info rows and its two list tabs of bid records and repayments. Loan
 * 7 is opened directly: it is not yet open for bids and has no records. Loan 8 gets ten extra bids
 * so that its lists take more than one page. Each test waits on visible text, then taps and
 * follows the activities that start.
 */
package com.evtafen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtafen.R;
import com.evtafen.ui.activity.ImageActivity;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.LoanDesActivity;
import com.evtafen.ui.activity.LoanImgActivity;
import com.evtafen.ui.activity.LoanRiskDesActivity;
import com.evtafen.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** InvestmentDetailActivity, its three tabs and the screens its loan info rows open. */
public class LoanDetailTest extends LoanTestBase {

    @Test
    public void detailShowsTheLoanAndItsThreeTabs() throws Exception {
        InvestmentDetailActivity detail = openFromHome();
        // These values are loan 3's data as the server returns it.
        assertEquals("8.50", text(detail, R.id.tv_investment_detail_apr));
        assertEquals("AA", text(detail, R.id.tv_investment_detail_risk_level));
        assertEquals("0.5", text(detail, R.id.tv_apr_reward));
        // The bracketed counts are the number of bid records and repayment periods. They match the
        // list sizes checked below.
        assertEquals("(2)", text(detail, R.id.tv_investment_detail_bid_record));
        assertEquals("(3)", text(detail, R.id.tv_investment_detail_repayment));
        assertEquals("立即投标", text(detail, R.id.tv_investment_detail_bid));
        assertTrue(detail.findViewById(R.id.tv_investment_detail_bid).isEnabled());
        assertEquals("3", text(detail, R.id.tv_loan_info_id));
        assertEquals("26.00", text(detail, R.id.tv_loan_info_progress));
        assertEquals("370,000", text(detail, R.id.tv_loan_info_left_amount));
        assertEquals("按月付息，到期还本", text(detail, R.id.tv_loan_info_repayment_type));

        click(detail, R.id.rl_investment_detail_1);
        // The records list is looked up only after its tab is tapped.
        RecyclerView records = detail.findViewById(R.id.refresh_view_loan_record);
        idleUntil(() -> count(records) == 2);
        // A column from position 0 gives every row's amount in adapter order.
        assertEquals(Arrays.asList("10,000", "120,000"), column(records, 0, R.id.tv_item_loan_amount));
        // Phone numbers must appear masked in the middle.
        assertEquals(Arrays.asList("138****8000", "139****9000"), column(records, 0, R.id.tv_item_loan_mobile));

        click(detail, R.id.rl_investment_detail_2);
        RecyclerView repayments = detail.findViewById(R.id.refresh_view_repayment_detail);
        idleUntil(() -> count(repayments) == 3);
        // Periods read as number over total, so three periods give 1/3 to 3/3.
        assertEquals(Arrays.asList("1/3", "2/3", "3/3"), column(repayments, 0, R.id.tv_item_repayment_periods));
    }

    @Test
    public void infoRowsOpenTheDescriptionsAndTheImagesOfThisLoan() throws Exception {
        InvestmentDetailActivity detail = openFromHome();
        click(detail, R.id.ll_loan_info_des);
        // Each info row starts its own activity. follow returns it so its content can be waited
        // on.
        Activity des = follow(detail, LoanDesActivity.class);
        idleUntil(() -> "借款人以自有住房抵押，用于门店扩张。".equals(text(des, R.id.tv_loan_des_content)));

        click(detail, R.id.ll_loan_info_risk_des);
        Activity risk = follow(detail, LoanRiskDesActivity.class);
        idleUntil(() -> "抵押率不超过评估值的60%。".equals(text(risk, R.id.tv_loan_risk_des_content)));

        click(detail, R.id.ll_loan_info_image);
        LoanImgActivity images = follow(detail, LoanImgActivity.class);
        RecyclerView grid = images.findViewById(R.id.rv_loan_img);
        idleUntil(() -> count(grid) == 3);
        // Tapping the second image must open the viewer at that image, so the viewer's current
        // item is 1.
        assertTrue(row(grid, 1).findViewById(R.id.iv_loan_img).performClick());
        ImageActivity pager = follow(images, ImageActivity.class);
        // Gives the viewer time to set its starting page before the count and the current item are
        // read.
        idleFor(200);
        ViewPager pages = pager.findViewById(R.id.hvp_image);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void aLoanNotOpenForBidsCannotBeBidAndItsEmptyRecordsShowTheEmptyView() throws Exception {
        // Opened directly from an intent carrying only the loan id, not through the home list.
        InvestmentDetailActivity detail = open(InvestmentDetailActivity.class, loan(7));
        idleUntil(() -> "信用借款-即将开标".equals(text(detail, R.id.tv_investment_detail_title)));
        assertEquals("未开始", text(detail, R.id.tv_investment_detail_bid));
        assertFalse(detail.findViewById(R.id.tv_investment_detail_bid).isEnabled());
        // This loan shows no reward at all, not just empty text.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_apr_reward).getVisibility());

        click(detail, R.id.rl_investment_detail_1);
        // With no records, the empty view becomes visible in place of rows.
        idleUntil(() -> detail.findViewById(R.id.ll_loan_record_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void recordsAndRepaymentsLoadPagesUntilTheLastOne() throws Exception {
        signIn("13800138000", "abc123");
        // Ten bids of 50 plus the loan's existing record make the 11 awaited below, one more than
        // the first page's 10 rows.
        for (int i = 0; i < 10; i++) {
            post("api/tender/8", "money=50");
        }
        InvestmentDetailActivity detail = open(InvestmentDetailActivity.class, loan(8));
        idleUntil(() -> "(11)".equals(text(detail, R.id.tv_investment_detail_bid_record)));
        click(detail, R.id.rl_investment_detail_1);
        // Records grow from 10 on the first page to all 11 after one scroll.
        pagesThrough(detail.findViewById(R.id.refresh_view_loan_record), 10, 11);
        click(detail, R.id.rl_investment_detail_2);
        // Repayments come in pages of 10, then a last partial page: 10, 20, 24.
        pagesThrough(detail.findViewById(R.id.refresh_view_repayment_detail), 10, 20, 24);
    }

    private static void pagesThrough(RecyclerView list, int... counts) throws Exception {
        // For each expected count, waits for it and then scrolls to the end to request the next
        // page.
        for (int n : counts) {
            idleUntil(() -> count(list) == n);
            scrollToEnd(list);
        }
        // After the last page, half a second more must bring no new rows, so a request past the
        // end would show as a changed count.
        idleFor(500);
        assertEquals(counts[counts.length - 1], count(list));
    }

    /** The home tab's row of loan 3, tapped as a user taps it. */
    private InvestmentDetailActivity openFromHome() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.xrv_home);
        idleUntil(() -> count(list) > 1);
        // Row 4 of the home list is loan 3's recommended row.
        row(list, 4).findViewById(R.id.ll_item_recommend).performClick();
        InvestmentDetailActivity detail = follow(main, InvestmentDetailActivity.class);
        // The title appears before the info rows fill in. Waiting on both keeps the info
        // assertions from racing the load.
        idleUntil(() -> "房产抵押-经营周转".equals(text(detail, R.id.tv_investment_detail_title))
                && !text(detail, R.id.tv_loan_info_id).isEmpty());
        return detail;
    }

    private static Intent loan(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), InvestmentDetailActivity.class).putExtra("loan_id", id);
    }
}
