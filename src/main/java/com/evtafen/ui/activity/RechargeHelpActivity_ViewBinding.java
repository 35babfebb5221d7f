/*
 * Binds the recharge help screen: the title text, the customer service text and the back control.
 * The customer service text is both a field and a click source, and each click forwards the tapped
 * view to the activity's click method. unbind clears both fields, removes both listeners and can
 * run only once.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RechargeHelpActivity_ViewBinding implements Unbinder {
  private RechargeHelpActivity target;

  private View viewCustomService;

  private View viewBack;

  public RechargeHelpActivity_ViewBinding(final RechargeHelpActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This id is looked up once as a plain View and then cast, so the same view serves as the
    // field and as the click source. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_help_custom_service, "field 'mTvCustomService' and method 'click'");
    target.mTvCustomService = Utils.castView(view, R.id.tv_help_custom_service, "field 'mTvCustomService'", TextView.class);
    viewCustomService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCustomService = null;

    // Both click views are kept in fields so their listeners, which capture the activity, can be
    // removed here.
    viewCustomService.setOnClickListener(null);
    viewCustomService = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
