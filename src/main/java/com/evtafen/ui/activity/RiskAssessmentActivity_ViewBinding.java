/*
 * Binds the risk-assessment screen's views into RiskAssessmentActivity: title, question, five
 * option text and image pairs, progress text and bar. It routes taps from seven views (option rows
 * A to E, the previous button and back) to the single click(View) handler. The constructor stores
 * each clickable view in a private field so that unbind() can detach every listener, including
 * those with no matching field on the activity. unbind() nulls the activity's fields and listeners
 * and throws if called again.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RiskAssessmentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value marks the bindings as already cleared.
   */
  private RiskAssessmentActivity target;

  /**
   * Each view* field keeps its clickable view only so unbind() can remove that view's listener.
   */
  private View viewRlOptD;

  private View viewRlOptE;

  private View viewTvPre;

  private View viewRlOptA;

  private View viewRlOptB;

  private View viewRlOptC;

  private View viewLlBack;

  public RiskAssessmentActivity_ViewBinding(final RiskAssessmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from this description, if the id is absent
    // or the view is not of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvOptA = Utils.findRequiredViewAsType(source, R.id.tv_opt_a, "field 'mTvOptA'", TextView.class);
    target.mTvOptB = Utils.findRequiredViewAsType(source, R.id.tv_opt_b, "field 'mTvOptB'", TextView.class);
    target.mTvOptC = Utils.findRequiredViewAsType(source, R.id.tv_opt_c, "field 'mTvOptC'", TextView.class);
    target.mTvOptD = Utils.findRequiredViewAsType(source, R.id.tv_opt_d, "field 'mTvOptD'", TextView.class);
    target.mTvOptE = Utils.findRequiredViewAsType(source, R.id.tv_opt_e, "field 'mTvOptE'", TextView.class);
    target.mIvOptA = Utils.findRequiredViewAsType(source, R.id.iv_opt_a, "field 'mIvOptA'", ImageView.class);
    target.mIvOptB = Utils.findRequiredViewAsType(source, R.id.iv_opt_b, "field 'mIvOptB'", ImageView.class);
    target.mIvOptC = Utils.findRequiredViewAsType(source, R.id.iv_opt_c, "field 'mIvOptC'", ImageView.class);
    target.mIvOptD = Utils.findRequiredViewAsType(source, R.id.iv_opt_d, "field 'mIvOptD'", ImageView.class);
    target.mIvOptE = Utils.findRequiredViewAsType(source, R.id.iv_opt_e, "field 'mIvOptE'", ImageView.class);
    // Rows D and E are needed both as fields and as click sources, so the view is found once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_opt_d, "field 'mRlOptD' and method 'click'");
    target.mRlOptD = Utils.castView(view, R.id.rl_opt_d, "field 'mRlOptD'", RelativeLayout.class);
    viewRlOptD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; all seven listeners call the same click, so the activity can tell
        // them apart only by that view.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opt_e, "field 'mRlOptE' and method 'click'");
    target.mRlOptE = Utils.castView(view, R.id.rl_opt_e, "field 'mRlOptE'", RelativeLayout.class);
    viewRlOptE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'click'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    viewTvPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    // Rows A, B and C have a click binding but no activity field, so only the local view reference
    // is kept.
    view = Utils.findRequiredView(source, R.id.rl_opt_a, "method 'click'");
    viewRlOptA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opt_b, "method 'click'");
    viewRlOptB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opt_c, "method 'click'");
    viewRlOptC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back row shares the same click handler as the options and the previous button.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiskAssessmentActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // activity's fields after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity holds no view references after this point.
    target.mTvTitle = null;
    target.mTvQuestion = null;
    target.mTvOptA = null;
    target.mTvOptB = null;
    target.mTvOptC = null;
    target.mTvOptD = null;
    target.mTvOptE = null;
    target.mIvOptA = null;
    target.mIvOptB = null;
    target.mIvOptC = null;
    target.mIvOptD = null;
    target.mIvOptE = null;
    target.mRlOptD = null;
    target.mRlOptE = null;
    target.mTvPre = null;
    target.mTvProgress = null;
    target.mPb = null;

    // Removing each listener drops its anonymous class's reference to the activity.
    viewRlOptD.setOnClickListener(null);
    viewRlOptD = null;
    viewRlOptE.setOnClickListener(null);
    viewRlOptE = null;
    viewTvPre.setOnClickListener(null);
    viewTvPre = null;
    viewRlOptA.setOnClickListener(null);
    viewRlOptA = null;
    viewRlOptB.setOnClickListener(null);
    viewRlOptB = null;
    viewRlOptC.setOnClickListener(null);
    viewRlOptC = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
