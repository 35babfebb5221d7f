/*
 * Connects ImageActivity's pager and indicator container to views found by id in the source view,
 * and clears them again on unbind. Utils.findRequiredViewAsType fails if a view is missing or has
 * another type.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.photoview.HackyViewPager;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hvp_image, "field 'mViewPager'", HackyViewPager.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_image_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    // unbind may run only once: target is nulled, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mContainer = null;
  }
}
