/*
 * Finds a mall row's icon, title, points and exchange views by id and stores them in the holder.
 * unbind drops the target reference and then all four fields, and throws IllegalStateException if
 * it is called a second time.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MallAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MallAdapter.ItemViewHolder target;

  public MallAdapter$ItemViewHolder_ViewBinding(MallAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The icon is the only field found as an ImageView; the other three are TextViews.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_mall_item_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mall_item_title, "field 'mTvTitle'", TextView.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_mall_item_points, "field 'mTvPoints'", TextView.class);
    target.mTvExchange = Utils.findRequiredViewAsType(source, R.id.tv_mall_item_exchange, "field 'mTvExchange'", TextView.class);
  }

  @Override
  public void unbind() {
    MallAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above catch a repeated unbind.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvPoints = null;
    target.mTvExchange = null;
  }
}
