/*
 * Binds DeadLineSortFragment's mRecyclerView to the view with id refresh_view_original in the
 * given layout, and clears that reference again on unbind.
 */
package com.evtafen.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class DeadLineSortFragment_ViewBinding implements Unbinder {
  private DeadLineSortFragment target;

  public DeadLineSortFragment_ViewBinding(DeadLineSortFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_original, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    DeadLineSortFragment target = this.target;
    // A second unbind fails with IllegalStateException because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
