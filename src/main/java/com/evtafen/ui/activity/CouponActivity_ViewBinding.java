/*
 * Binds CouponActivity's title, divider and coupon list from the layout into its fields, and
 * routes taps on the back area to click through a debouncing listener. unbind clears those fields
 * and the listener once and throws if called again.
 */
package com.evtafen.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    private View backView;

    public CouponActivity_ViewBinding(final CouponActivity target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The divider is kept as a plain View, so no type check is done for it.
        target.mDivider = Utils.findRequiredView(view, R.id.view_divider, "field 'mDivider'");
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_coupon, "field 'mRecyclerView'", RecyclerView.class);
        backView = Utils.findRequiredView(view, R.id.ll_back, "method 'click'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mDivider = null;
        target.mRecyclerView = null;

        // Removing the listener drops the activity reference captured by the anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
