/*
 * Binds the fragment's XRecyclerView field to the view with id refresh_view_original under the
 * given root view, failing if that view is missing or of the wrong type. unbind clears that field
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.evtafen.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class OriginalSortFragment_ViewBinding implements Unbinder {
  private OriginalSortFragment target;

  public OriginalSortFragment_ViewBinding(OriginalSortFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_original, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    OriginalSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
