/*
 * Binds AprSortFragment's recycler view field to the view with id refresh_view_original and clears
 * it on unbind. A second unbind throws IllegalStateException.
 */
package com.evtafen.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class AprSortFragment_ViewBinding implements Unbinder {
  private AprSortFragment target;

  public AprSortFragment_ViewBinding(AprSortFragment target, View source) {
    this.target = target;

    // Throws an exception if the id is absent or the view is not an XRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_original, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    AprSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
