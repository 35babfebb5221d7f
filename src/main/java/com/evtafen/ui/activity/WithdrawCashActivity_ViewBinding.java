/*
 * Ties WithdrawCashActivity to its layout. Eight views are looked up into the activity's fields.
 * The help icon, the confirm button and the back row each get a debouncing listener that forwards
 * to the activity's click. unbind clears the fields and listeners, and a second call throws.
 */
package com.evtafen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private WithdrawCashActivity mTarget;

  /**
   * Kept only so unbind can remove the listeners it attached.
   */
  private View mRightView;
  private View mConfirmView;
  private View mBackView;

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.mTarget = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The help icon is both a field and a click target, so one lookup serves both: it is cast for
    // the field and kept in mRightView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    mRightView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap runs
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_current_balance, "field 'mTvBalance'", TextView.class);
    target.mEtWithdraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'mEtWithdraw'", EditText.class);
    target.mIvSafeDesc = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_safe_desc, "field 'mIvSafeDesc'", ImageView.class);
    target.mTvSafeDesc = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_safe_desc, "field 'mTvSafeDesc'", TextView.class);
    // The confirm button is bound the same way, as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_confirm, "field 'mTvConfirm' and method 'click'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_withdraw_confirm, "field 'mTvConfirm'", TextView.class);
    mConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The back row has no field; it is only a click target.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashActivity target = mTarget;
    // A second unbind throws, because mTarget is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mDivider = null;
    target.mTvBalance = null;
    target.mEtWithdraw = null;
    target.mIvSafeDesc = null;
    target.mTvSafeDesc = null;
    target.mTvConfirm = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    mRightView.setOnClickListener(null);
    mRightView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
