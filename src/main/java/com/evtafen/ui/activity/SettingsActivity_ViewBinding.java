/*
 * Ties SettingsActivity to its layout. The constructor looks up six views into the activity's
 * fields and attaches a debouncing click listener to six rows, and every listener forwards to the
 * activity's click method. Lookups use findRequiredView, so a missing id fails while binding
 * rather than later. unbind undoes all of this: it clears the fields, removes each listener and
 * drops its own references, and it may be called only once.
 */
package com.evtafen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private SettingsActivity mTarget;

  /**
   * The click views are kept only so unbind can remove the listeners set on them.
   */
  private View mBackView;
  private View mHeadView;
  private View mBindCardView;
  private View mModifyPsdView;
  private View mCustomLineView;
  private View mLogoutView;

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.mTarget = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_settings_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_settings_user_id, "field 'mTvUserId'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_settings_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_settings_current_version, "field 'mTvCurrentVersion'", TextView.class);
    // Each click view is kept in its own field and gets a DebouncingOnClickListener, which drops a
    // click that arrives right after another, so one quick double tap runs click only once.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_head, "method 'click'");
    mHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_card, "method 'click'");
    mBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_modify_psd, "method 'click'");
    mModifyPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_custom_line, "method 'click'");
    mCustomLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings_logout, "method 'click'");
    mLogoutView = view;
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
    SettingsActivity target = mTarget;
    // A second call throws, because mTarget was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // Nulling the fields means the activity no longer holds these views after unbind.
    target.mTvTitle = null;
    target.mDivider = null;
    target.mCivHead = null;
    target.mTvUserId = null;
    target.mTvUserName = null;
    target.mTvCurrentVersion = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mHeadView.setOnClickListener(null);
    mHeadView = null;
    mBindCardView.setOnClickListener(null);
    mBindCardView = null;
    mModifyPsdView.setOnClickListener(null);
    mModifyPsdView = null;
    mCustomLineView.setOnClickListener(null);
    mCustomLineView = null;
    mLogoutView.setOnClickListener(null);
    mLogoutView = null;
  }
}
