/*
 * Binds MainActivity's radio group to the required rg_main view and throws if the layout lacks it.
 * unbind clears that field and fails if it is called a second time.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgMain = null;
  }
}
