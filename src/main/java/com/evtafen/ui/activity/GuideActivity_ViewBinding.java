/*
 * Looks up the ViewPager by id and stores it in GuideActivity's mViewPager; unbind clears that
 * field and throws if called a second time.
 */
package com.evtafen.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws at bind time if vp_guide is missing or is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
