/*
 * Fills ModifyPswOldActivity's title, divider and three password fields from the layout. It
 * attaches debouncing listeners on the back and confirm views, both forwarding to the same click
 * method, which tells them apart by id. unbind clears the fields and both listeners once; calling
 * it again throws.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class ModifyPswOldActivity_ViewBinding implements Unbinder {
    private ModifyPswOldActivity target;

    private View backView;
    /**
     * Kept alongside backView so unbind can detach both listeners.
     */
    private View confirmView;

    public ModifyPswOldActivity_ViewBinding(final ModifyPswOldActivity target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mDivider = Utils.findRequiredView(view, R.id.view_divider, "field 'mDivider'");
        target.mEtOld = Utils.findRequiredViewAsType(view, R.id.et_modify_psw_old, "field 'mEtOld'", EditText.class);
        target.mEtNew = Utils.findRequiredViewAsType(view, R.id.et_modify_psw_new, "field 'mEtNew'", EditText.class);
        target.mEtAgain = Utils.findRequiredViewAsType(view, R.id.et_modify_psw_again, "field 'mEtAgain'", EditText.class);
        // Fails here with the message naming click if the layout lacks the back view.
        backView = Utils.findRequiredView(view, R.id.ll_back, "method 'click'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        confirmView = Utils.findRequiredView(view, R.id.tv_modify_psw_confirm, "method 'click'");
        // Debouncing helps keep a quick double tap on confirm from running attemptModify twice.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPswOldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so any later call reaches the exception above.
        this.target = null;

        target.mTvTitle = null;
        target.mDivider = null;
        target.mEtOld = null;
        target.mEtNew = null;
        target.mEtAgain = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
