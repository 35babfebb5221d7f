/*
 * Connects NewBieZoneFragment's ten view fields to their ids and sends taps on the three tab rows
 * to SortClick; unbind undoes all of it. Each lookup goes through findRequiredView or
 * findRequiredViewAsType, which throw if the id is absent or, for the typed call, of the wrong
 * class. The message names the field or method that needed the view. The three row views are held
 * here only so unbind can remove their listeners.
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

public class NewBieZoneFragment_ViewBinding implements Unbinder {
    private NewBieZoneFragment target;
    /**
     * The fragment has no field for these rows, so this binding keeps them in order to clear their
     * listeners later.
     */
    private View rlInvestment1View;
    private View rlInvestment2View;
    private View rlInvestment3View;

    /**
     * target is final so the anonymous click listeners below can call SortClick on it.
     */
    public NewBieZoneFragment_ViewBinding(final NewBieZoneFragment target, View view) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.vp_investment, "field 'mViewPager'", ViewPager.class);
        target.mTvOriginal = Utils.findRequiredViewAsType(view, R.id.tv_investment_original_sort, "field 'mTvOriginal'", TextView.class);
        target.mIvOriginal = Utils.findRequiredViewAsType(view, R.id.iv_investment_original_sort, "field 'mIvOriginal'", ImageView.class);
        target.mViewOriginalDivider = Utils.findRequiredView(view, R.id.view_investment_original_sort_divider, "field 'mViewOriginalDivider'");
        target.mTvApr = Utils.findRequiredViewAsType(view, R.id.tv_investment_apr_sort, "field 'mTvApr'", TextView.class);
        target.mIvApr = Utils.findRequiredViewAsType(view, R.id.iv_investment_apr_sort, "field 'mIvApr'", ImageView.class);
        target.mViewAprDivider = Utils.findRequiredView(view, R.id.view_investment_apr_sort_divider, "field 'mViewAprDivider'");
        target.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_investment_time_sort, "field 'mTvTime'", TextView.class);
        target.mIvTime = Utils.findRequiredViewAsType(view, R.id.iv_investment_time_sort, "field 'mIvTime'", ImageView.class);
        target.mViewTimeDivider = Utils.findRequiredView(view, R.id.view_investment_time_sort_divider, "field 'mViewTimeDivider'");
        // The description names the method rather than a field, because this view is looked up
        // only for its click.
        View clickView = Utils.findRequiredView(view, R.id.rl_investment_1, "method 'SortClick'");
        this.rlInvestment1View = clickView;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // click's re-enable has run on the main thread. A quick double tap therefore cannot flip a
        // sort direction twice in one go.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.SortClick(v);
            }
        });
        // clickView is reused for each row, so each view is first saved in its own field where
        // unbind can reach it.
        clickView = Utils.findRequiredView(view, R.id.rl_investment_2, "method 'SortClick'");
        this.rlInvestment2View = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.SortClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.rl_investment_3, "method 'SortClick'");
        this.rlInvestment3View = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.SortClick(v);
            }
        });
    }

    /**
     * target is cleared at the start, so a second call throws instead of nulling the fields and
     * listeners twice.
     */
    @Override
    public void unbind() {
        NewBieZoneFragment target = this.target;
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
        // Removing the listeners drops the anonymous classes that hold target, so these views no
        // longer keep the fragment reachable.
        this.rlInvestment1View.setOnClickListener(null);
        this.rlInvestment1View = null;
        this.rlInvestment2View.setOnClickListener(null);
        this.rlInvestment2View = null;
        this.rlInvestment3View.setOnClickListener(null);
        this.rlInvestment3View = null;
    }
}
