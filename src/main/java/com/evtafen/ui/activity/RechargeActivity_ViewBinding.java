/*
 * Binds RechargeActivity's title, help icon, divider, balance text, amount field, two
 * safe-description views and recharge button. Clicks on the help icon, the recharge button and the
 * back layout all go to the single target.click(v). unbind() may run once: it nulls those eight
 * fields and detaches the three listeners, and a second call throws.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The three clicked views are held only so unbind() can clear their listeners.
   */
  private View viewIvRight;

  private View viewTvRecharge;

  private View viewLlBack;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Fetched once as a View and then cast, since it is both a field and a click target; a missing
    // id or wrong type throws at bind time with a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    // Debounced: after one click, further clicks are dropped until a queued re-enable step runs on
    // the main thread. All three listeners forward to click(v), which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mTvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_current_balance, "field 'mTvCurrentBalance'", TextView.class);
    target.mEtRecharger = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'mEtRecharger'", EditText.class);
    target.mIvSafeDesc = Utils.findRequiredViewAsType(source, R.id.iv_recharge_safe_desc, "field 'mIvSafeDesc'", ImageView.class);
    target.mTvSafeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_safe_desc, "field 'mTvSafeDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'click'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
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
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mDivider = null;
    target.mTvCurrentBalance = null;
    target.mEtRecharger = null;
    target.mIvSafeDesc = null;
    target.mTvSafeDesc = null;
    target.mTvRecharge = null;

    // Clearing the listeners drops the anonymous objects that hold the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
