/*
 * Fills a points-record row holder's three text views from an inflated row and clears them again
 * on unbind. The constructor looks each view up by id, and unbind nulls the same fields and may
 * run only once.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class PointsRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PointsRecordAdapter.ItemViewHolder target;

  public PointsRecordAdapter$ItemViewHolder_ViewBinding(PointsRecordAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row or
    // the view is not a TextView.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_points_record_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_points_record_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_points_record_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsRecordAdapter.ItemViewHolder target = this.target;
    // A second unbind stops here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
  }
}
