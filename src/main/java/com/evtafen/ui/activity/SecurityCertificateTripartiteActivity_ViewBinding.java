/*
 * Binds SecurityCertificateTripartiteActivity's annotated fields to views found in the source
 * view, and routes clicks on the help icon, back row and bind button to the activity's click
 * method. The constructor does every lookup at once and throws if a required view is missing or
 * has the wrong type. unbind reverses this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class SecurityCertificateTripartiteActivity_ViewBinding implements Unbinder {
    private SecurityCertificateTripartiteActivity target;

    /**
     * The three click views are kept only so unbind can remove their listeners.
     */
    private View viewIvRight;
    private View viewBack;
    private View viewBind;

    public SecurityCertificateTripartiteActivity_ViewBinding(final SecurityCertificateTripartiteActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
        // A single lookup serves both the field and the click handler, so the description names
        // both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        viewIvRight = view;
        // DebouncingOnClickListener drops a further click that arrives before it re-enables itself
        // on the main thread, so a quick double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_security_certificate_real_name, "field 'mEtRealName'", EditText.class);
        target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_security_certificate_id, "field 'mEtId'", EditText.class);
        target.mEtIdConfirm = Utils.findRequiredViewAsType(source, R.id.et_security_certificate_id_confirm, "field 'mEtIdConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_security_certificate_bind, "method 'click'");
        viewBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityCertificateTripartiteActivity target = this.target;
        // target is cleared before anything else, so a second unbind finds null and throws instead
        // of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mDivider = null;
        target.mIvRight = null;
        target.mEtRealName = null;
        target.mEtId = null;
        target.mEtIdConfirm = null;

        // Removing each listener breaks the reference its anonymous class keeps to the activity.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBind.setOnClickListener(null);
        viewBind = null;
    }
}
