/*
 * Links NewDeadLineSortFragment's mRecyclerView to the refresh_view_original view and clears it
 * again on unbind. The lookup throws if that view is missing or is not an XRecyclerView.
 */
package com.evtafen.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class NewDeadLineSortFragment_ViewBinding implements Unbinder{
    private NewDeadLineSortFragment target;

    public NewDeadLineSortFragment_ViewBinding(NewDeadLineSortFragment target, View view) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.refresh_view_original, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewDeadLineSortFragment target = this.target;
        // target is cleared by the first unbind, so calling it again throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
    }
}
