/*
 * Wires ContactUsActivity to its layout. The constructor looks up each required view inside the
 * given root and stores it in the activity's package-private fields. It then attaches a debouncing
 * listener on the back area that forwards to the activity's click. unbind reverses this once,
 * clearing the fields, the listener and its own references, so a second call throws.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is null after unbind, which is how repeated
     * unbinding is detected.
     */
    private ContactUsActivity target;

    /**
     * Kept so unbind can detach its listener.
     */
    private View backView;

    /**
     * Every lookup uses the required variant, so a missing id or a view of another type fails
     * here, with the quoted field or method name in the message, rather than later as a null
     * field.
     */
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTv0 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_0, "field 'mTv0'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_2, "field 'mTv2'", TextView.class);
        target.mTv3 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_3, "field 'mTv3'", TextView.class);
        target.mTv4 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_4, "field 'mTv4'", TextView.class);
        target.mTv5 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_5, "field 'mTv5'", TextView.class);
        target.mTv6 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_6, "field 'mTv6'", TextView.class);
        target.mTv7 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_7, "field 'mTv7'", TextView.class);
        target.mTv8 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_8, "field 'mTv8'", TextView.class);
        target.mTv9 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_9, "field 'mTv9'", TextView.class);
        target.mTv10 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_10, "field 'mTv10'", TextView.class);
        target.mTv11 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_11, "field 'mTv11'", TextView.class);
        target.mTv12 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_12, "field 'mTv12'", TextView.class);
        target.mTv13 = Utils.findRequiredViewAsType(view, R.id.tv_contact_us_13, "field 'mTv13'", TextView.class);
        backView = Utils.findRequiredView(view, R.id.ll_back, "method 'click'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap reaches click only once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view on; target is final so the anonymous listener can capture
                // it.
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first because the field is nulled before the views are cleared.
        ContactUsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTv0 = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTv4 = null;
        target.mTv5 = null;
        target.mTv6 = null;
        target.mTv7 = null;
        target.mTv8 = null;
        target.mTv9 = null;
        target.mTv10 = null;
        target.mTv11 = null;
        target.mTv12 = null;
        target.mTv13 = null;

        // Detaching the listener releases the anonymous class, which holds the activity through
        // the captured target.
        backView.setOnClickListener(null);
        backView = null;
    }
}
