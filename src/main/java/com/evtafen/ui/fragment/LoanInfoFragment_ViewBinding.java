/*
 * Connects LoanInfoFragment to its inflated layout. The constructor looks up each required view by
 * id and assigns it to the fragment's field. It also gives the three rows a debounced click
 * listener that forwards to the fragment's click(View). unbind() reverses this exactly once: it
 * nulls the fragment's fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.evtafen.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class LoanInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a repeat call is detected.
   */
  private LoanInfoFragment target;

  /**
   * Row views are kept only so unbind can remove their listeners.
   */
  private View viewLoanInfoDes;

  private View viewLoanInfoRiskDes;

  private View viewLoanInfoImage;

  public LoanInfoFragment_ViewBinding(final LoanInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb_loan_info, "field 'mPb'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_loan_info_progress, "field 'mTvProgress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_info_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_info_amount, "field 'mTvAmount'", TextView.class);
    target.mTvLeftAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_info_left_amount, "field 'mTvLeftAmount'", TextView.class);
    target.mTvRepaymentType = Utils.findRequiredViewAsType(source, R.id.tv_loan_info_repayment_type, "field 'mTvRepaymentType'", TextView.class);
    target.mTvValueDate = Utils.findRequiredViewAsType(source, R.id.tv_loan_info_value_date, "field 'mTvValueDate'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_loan_info_id, "field 'mTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loan_info_des, "method 'click'");
    viewLoanInfoDes = view;
    // The debouncing base class swallows rapid repeat clicks before doClick forwards them to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loan_info_risk_des, "method 'click'");
    viewLoanInfoRiskDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loan_info_image, "method 'click'");
    viewLoanInfoImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoanInfoFragment target = this.target;
    // Guards against a second unbind; target is cleared before any field so the guard also covers
    // a partial first run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPb = null;
    target.mTvProgress = null;
    target.mTvTime = null;
    target.mTvAmount = null;
    target.mTvLeftAmount = null;
    target.mTvRepaymentType = null;
    target.mTvValueDate = null;
    target.mTvId = null;

    // Detaching each listener drops the rows' hold on the anonymous listener, which captured the
    // fragment.
    viewLoanInfoDes.setOnClickListener(null);
    viewLoanInfoDes = null;
    viewLoanInfoRiskDes.setOnClickListener(null);
    viewLoanInfoRiskDes = null;
    viewLoanInfoImage.setOnClickListener(null);
    viewLoanInfoImage = null;
  }
}
