/*
 * Wires WithdrawCashHelpActivity to its layout. The constructor finds the title and customer
 * service views in the source view, throwing if either is missing or not a TextView. Clicks on the
 * customer service text and the back row are sent to the activity's click method. unbind clears
 * both fields and both listeners, and it throws if called a second time.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class WithdrawCashHelpActivity_ViewBinding implements Unbinder {
    private WithdrawCashHelpActivity target;

    private View viewBack;
    private View viewCustomService;

    public WithdrawCashHelpActivity_ViewBinding(final WithdrawCashHelpActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // This view is both a field and a click source, so one lookup is cast for the field and
        // also receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_help_custom_service, "field 'mTvCustomService' and method 'click'");
        target.mTvCustomService = Utils.castView(view, R.id.tv_help_custom_service, "field 'mTvCustomService'", TextView.class);
        viewCustomService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The back row has no field in the activity; it is looked up only to take the listener and
        // is kept in viewBack so unbind can remove it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawCashHelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvCustomService = null;

        viewCustomService.setOnClickListener(null);
        viewCustomService = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
