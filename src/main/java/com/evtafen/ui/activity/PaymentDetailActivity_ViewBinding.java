/*
 * Binds PaymentDetailActivity's radio group and its two radio buttons, and sends clicks on the
 * back layout to target.click(v). unbind() reverses this once by nulling those fields and removing
 * the listener, and it throws if called again.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
  private PaymentDetailActivity target;

  /**
   * The back layout has no field on the activity; it is kept here only so unbind() can detach its
   * listener.
   */
  private View viewLlBack;

  public PaymentDetailActivity_ViewBinding(final PaymentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_payment_detail, "field 'mRg'", RadioGroup.class);
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_payment_detail_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_payment_detail_right, "field 'mRbRight'", RadioButton.class);
    // Throws with the quoted description if the layout lacks ll_payment_detail_back.
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_back, "method 'click'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;
    target.mRbLeft = null;
    target.mRbRight = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
