/*
 * Binds the list and empty placeholder of a PointsUsageRecordFragment's inflated layout to its
 * fields, throwing if either id is missing from the layout. unbind nulls both fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.evtafen.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class PointsUsageRecordFragment_ViewBinding implements Unbinder {
    private PointsUsageRecordFragment target;

    public PointsUsageRecordFragment_ViewBinding(PointsUsageRecordFragment target, View source) {
        this.target = target;

        // The lookup also checks the view's type, so a layout id bound to another widget class
        // fails here rather than later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_points_usage, "field 'mRecyclerView'", XRecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_points_usage_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PointsUsageRecordFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
            target.mLlEmpty = null;
        }
    }
}
