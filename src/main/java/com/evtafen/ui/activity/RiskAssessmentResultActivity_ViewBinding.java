/*
 * Binds the result screen's title, divider and two result labels into
 * RiskAssessmentResultActivity. It sends taps on the back row and the finish button to its
 * click(View). unbind() clears these and throws if run twice.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RiskAssessmentResultActivity_ViewBinding implements Unbinder {
  private RiskAssessmentResultActivity target;

  private View viewLlBack;

  private View viewBtnFinish;

  public RiskAssessmentResultActivity_ViewBinding(final RiskAssessmentResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mTvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result_1, "field 'mTvResult1'", TextView.class);
    target.mTvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result_2, "field 'mTvResult2'", TextView.class);
    // The back row and finish button have no activity fields; they are kept only so unbind() can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same click, which closes the screen whichever view was tapped.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'click'");
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiskAssessmentResultActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mDivider = null;
    target.mTvResult1 = null;
    target.mTvResult2 = null;

    // Clearing the listeners removes the anonymous classes' references to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
