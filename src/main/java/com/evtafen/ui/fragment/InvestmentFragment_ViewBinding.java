/*
 * Binds InvestmentFragment's radio group, container and two radio buttons by id, and routes clicks
 * on iv_investment_search to searchClick. unbind nulls those fields and removes the click
 * listener, and it may run only once.
 */
package com.evtafen.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class InvestmentFragment_ViewBinding implements Unbinder {
  private InvestmentFragment target;

  private View searchView;

  public InvestmentFragment_ViewBinding(final InvestmentFragment target, View source) {
    this.target = target;

    target.mRgInvestment = Utils.findRequiredViewAsType(source, R.id.rg_investment, "field 'mRgInvestment'", RadioGroup.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_investment, "field 'mContainer'", FrameLayout.class);
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_investment_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_investment_right, "field 'mRbRight'", RadioButton.class);
    View view;
    // The search view is kept in searchView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_investment_search, "method 'searchClick'");
    searchView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled. This keeps quick repeat taps from starting SearchActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvestmentFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgInvestment = null;
    target.mContainer = null;
    target.mRbLeft = null;
    target.mRbRight = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
