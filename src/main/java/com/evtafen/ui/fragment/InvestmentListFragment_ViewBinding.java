/*
 * Binds InvestmentListFragment's pager and, for each of the three headers, its label, arrow and
 * divider by id. Clicks on the three header rows all go to the one SortClick method, which tells
 * them apart by view id. Each clickable row is kept in its own field so unbind can detach its
 * listener. unbind nulls every bound field and may run only once.
 */
package com.evtafen.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class InvestmentListFragment_ViewBinding implements Unbinder {
  private InvestmentListFragment target;

  private View originalSortView;

  private View aprSortView;

  private View timeSortView;

  public InvestmentListFragment_ViewBinding(final InvestmentListFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_investment, "field 'mViewPager'", ViewPager.class);
    target.mTvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_investment_original_sort, "field 'mTvOriginal'", TextView.class);
    target.mIvOriginal = Utils.findRequiredViewAsType(source, R.id.iv_investment_original_sort, "field 'mIvOriginal'", ImageView.class);
    // The dividers are bound with findRequiredView and no cast, because the fragment holds them as
    // plain View.
    target.mViewOriginalDivider = Utils.findRequiredView(source, R.id.view_investment_original_sort_divider, "field 'mViewOriginalDivider'");
    target.mTvApr = Utils.findRequiredViewAsType(source, R.id.tv_investment_apr_sort, "field 'mTvApr'", TextView.class);
    target.mIvApr = Utils.findRequiredViewAsType(source, R.id.iv_investment_apr_sort, "field 'mIvApr'", ImageView.class);
    target.mViewAprDivider = Utils.findRequiredView(source, R.id.view_investment_apr_sort_divider, "field 'mViewAprDivider'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_investment_time_sort, "field 'mTvTime'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_investment_time_sort, "field 'mIvTime'", ImageView.class);
    target.mViewTimeDivider = Utils.findRequiredView(source, R.id.view_investment_time_sort_divider, "field 'mViewTimeDivider'");
    View view;
    // rl_investment_1 is the original-order header row. Its listener passes the clicked view on,
    // so SortClick can read its id.
    view = Utils.findRequiredView(source, R.id.rl_investment_1, "method 'SortClick'");
    originalSortView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled. This helps keep a quick double tap from flipping the sort order twice and posting
    // two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SortClick(p0);
      }
    });
    // The view local is reused for the next row, which is safe because the previous row is already
    // stored in originalSortView.
    view = Utils.findRequiredView(source, R.id.rl_investment_2, "method 'SortClick'");
    aprSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SortClick(p0);
      }
    });
    // rl_investment_3 is the deadline header row.
    view = Utils.findRequiredView(source, R.id.rl_investment_3, "method 'SortClick'");
    timeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SortClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvestmentListFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvOriginal = null;
    target.mIvOriginal = null;
    target.mViewOriginalDivider = null;
    target.mTvApr = null;
    target.mIvApr = null;
    target.mViewAprDivider = null;
    target.mTvTime = null;
    target.mIvTime = null;
    target.mViewTimeDivider = null;

    // Listeners are removed before the fields are nulled, because these fields are the only handle
    // on those rows here.
    originalSortView.setOnClickListener(null);
    originalSortView = null;
    aprSortView.setOnClickListener(null);
    aprSortView = null;
    timeSortView.setOnClickListener(null);
    timeSortView = null;
  }
}
