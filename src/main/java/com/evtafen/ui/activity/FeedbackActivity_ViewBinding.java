/*
 * Binds FeedbackActivity's title, divider and two input fields, sends taps on the back and confirm
 * views to click(), and releases everything in unbind().
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View backView;

  /**
   * Kept so unbind can detach the confirm listener.
   */
  private View confirmView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The divider is looked up as a plain View, so no type check is needed for it.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEtContent'", EditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_feedback_contact, "field 'mEtContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The confirm view goes to the same click() method, which tells it apart from the back view by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_feedback_confirm, "method 'click'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mDivider = null;
    target.mEtContent = null;
    target.mEtContact = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
