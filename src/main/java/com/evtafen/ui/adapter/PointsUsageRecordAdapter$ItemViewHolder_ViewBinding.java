/*
 * Attaches a points-usage row holder to its title, time, points and status text views, and
 * detaches them again. The constructor resolves each id in the row view. unbind nulls the four
 * fields and may be called only once, because it clears its own target first.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class PointsUsageRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PointsUsageRecordAdapter.ItemViewHolder target;

  public PointsUsageRecordAdapter$ItemViewHolder_ViewBinding(
      PointsUsageRecordAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // If an id is missing or its view is not a TextView, the lookup throws with the quoted field
    // name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_points_usage_record_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_points_usage_record_time, "field 'mTvTime'", TextView.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_my_points_use_points, "field 'mTvPoints'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_points_use_points_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsUsageRecordAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvPoints = null;
    target.mTvStatus = null;
  }
}
