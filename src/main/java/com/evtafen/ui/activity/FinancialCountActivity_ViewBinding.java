/*
 * Wires a FinancialCountActivity to its inflated layout. The constructor looks up the title, the
 * divider and ten count text views by id and stores them in the activity's fields. It also
 * attaches a tap handler to the back container that forwards to the activity's click method.
 * unbind reverses this and may be called at most once; afterwards the activity's view fields are
 * null.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class FinancialCountActivity_ViewBinding implements Unbinder {
  private FinancialCountActivity target;

  private View backView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws during
   * construction, naming the field from the message string passed with the id.
   */
  public FinancialCountActivity_ViewBinding(final FinancialCountActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_6, "field 'mTv6'", TextView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_7, "field 'mTv7'", TextView.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_8, "field 'mTv8'", TextView.class);
    target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_9, "field 'mTv9'", TextView.class);
    target.mTv10 = Utils.findRequiredViewAsType(source, R.id.tv_financial_count_10, "field 'mTv10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on back calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinancialCountActivity target = this.target;
    // A null target marks the binding as already unbound, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mDivider = null;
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

    // Removing the listener drops the view's path to the activity through the anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
