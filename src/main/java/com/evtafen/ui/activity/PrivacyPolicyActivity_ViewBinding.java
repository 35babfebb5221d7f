/*
 * Connects a privacy policy screen's fields to the views in its layout and routes its back control
 * to the screen's click handler. The constructor fills the title field and thirty-one numbered
 * text fields from the given root view, then wires one click listener; unbind reverses all of it.
 * Between those calls the binder holds the target activity and the back view. unbind may run only
 * once per binder, since it clears the target and fails on a second call.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are written; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PrivacyPolicyActivity target;

  /**
   * Kept only so unbind can detach the listener attached here; the activity has no field for this
   * view.
   */
  private View viewBack;

  /**
   * Every lookup searches under source, so each id below must exist in the view tree passed in. A
   * missing id, or a view that is not a TextView, makes the lookup throw, and binding stops at
   * that point with the later fields unset.
   */
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The privacy text is split across ids numbered 0 through 30, each mapped to the field with
    // the same number. Adding a paragraph to the layout needs a new field, a line here and a
    // matching null in unbind.
    target.mTv0 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_0, "field 'mTv0'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_6, "field 'mTv6'", TextView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_7, "field 'mTv7'", TextView.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_8, "field 'mTv8'", TextView.class);
    target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_9, "field 'mTv9'", TextView.class);
    target.mTv10 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_10, "field 'mTv10'", TextView.class);
    target.mTv11 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_11, "field 'mTv11'", TextView.class);
    target.mTv12 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_12, "field 'mTv12'", TextView.class);
    target.mTv13 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_13, "field 'mTv13'", TextView.class);
    target.mTv14 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_14, "field 'mTv14'", TextView.class);
    target.mTv15 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_15, "field 'mTv15'", TextView.class);
    target.mTv16 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_16, "field 'mTv16'", TextView.class);
    target.mTv17 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_17, "field 'mTv17'", TextView.class);
    target.mTv18 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_18, "field 'mTv18'", TextView.class);
    target.mTv19 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_19, "field 'mTv19'", TextView.class);
    target.mTv20 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_20, "field 'mTv20'", TextView.class);
    target.mTv21 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_21, "field 'mTv21'", TextView.class);
    target.mTv22 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_22, "field 'mTv22'", TextView.class);
    target.mTv23 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_23, "field 'mTv23'", TextView.class);
    target.mTv24 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_24, "field 'mTv24'", TextView.class);
    target.mTv25 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_25, "field 'mTv25'", TextView.class);
    target.mTv26 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_26, "field 'mTv26'", TextView.class);
    target.mTv27 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_27, "field 'mTv27'", TextView.class);
    target.mTv28 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_28, "field 'mTv28'", TextView.class);
    target.mTv29 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_29, "field 'mTv29'", TextView.class);
    target.mTv30 = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy_30, "field 'mTv30'", TextView.class);
    // Looked up as a plain View because only its click is used, so any view type is accepted for
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    // The debouncing listener drops further taps until the main thread has processed the previous
    // debounced click, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // Checking and clearing target first makes a second unbind fail fast instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object outlives its
    // layout.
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
    target.mTv14 = null;
    target.mTv15 = null;
    target.mTv16 = null;
    target.mTv17 = null;
    target.mTv18 = null;
    target.mTv19 = null;
    target.mTv20 = null;
    target.mTv21 = null;
    target.mTv22 = null;
    target.mTv23 = null;
    target.mTv24 = null;
    target.mTv25 = null;
    target.mTv26 = null;
    target.mTv27 = null;
    target.mTv28 = null;
    target.mTv29 = null;
    target.mTv30 = null;

    // Removing the listener drops its captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
