/*
 * Binds RuleActivity's SmoothImageView into mSiv and sends its clicks, debounced, to click(View).
 * unbind() clears the field and the listener, and it throws if called twice.
 */
package com.evtafen.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.SmoothImageView;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  private View sivView;

  public RuleActivity_ViewBinding(final RuleActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and castView then checks the view's
    // type before it is stored.
    view = Utils.findRequiredView(source, R.id.siv, "field 'mSiv' and method 'click'");
    target.mSiv = Utils.castView(view, R.id.siv, "field 'mSiv'", SmoothImageView.class);
    sivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiv = null;

    sivView.setOnClickListener(null);
    sivView = null;
  }
}
