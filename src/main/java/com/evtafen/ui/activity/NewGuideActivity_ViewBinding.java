/*
 * Fills NewGuideActivity's two image view fields from the inflated source view and routes taps on
 * the button view to its click(). unbind() undoes both steps and can succeed only once, since it
 * clears target.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class NewGuideActivity_ViewBinding implements Unbinder {
  private NewGuideActivity target;

  private View viewIvButton;

  public NewGuideActivity_ViewBinding(final NewGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mIvProcess = Utils.findRequiredViewAsType(source, R.id.iv_process, "field 'mIvProcess'", ImageView.class);
    // One lookup serves both the field and the listener; the description string names both and
    // appears in the exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'mIvButton' and method 'click'");
    target.mIvButton = Utils.castView(view, R.id.iv_button, "field 'mIvButton'", ImageView.class);
    viewIvButton = view;
    // DebouncingOnClickListener drops rapid repeat taps, so finish() and the new activity are not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    NewGuideActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProcess = null;
    target.mIvButton = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewIvButton.setOnClickListener(null);
    viewIvButton = null;
  }
}
