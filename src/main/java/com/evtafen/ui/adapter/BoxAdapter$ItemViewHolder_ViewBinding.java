/*
 * Fills the six views of a BoxAdapter row (key icon, key name, key count, description, result note
 * and open-box button) from their ids when the holder calls ButterKnife.bind, and nulls them all
 * on unbind. Each lookup fails with an error naming the field if its view is missing or not of the
 * expected type, so the row layout must keep all six ids.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class BoxAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BoxAdapter.ItemViewHolder target;

  public BoxAdapter$ItemViewHolder_ViewBinding(BoxAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mIvKey = Utils.findRequiredViewAsType(source, R.id.iv_key, "field 'mIvKey'", ImageView.class);
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvKeyCount = Utils.findRequiredViewAsType(source, R.id.tv_key_count, "field 'mTvKeyCount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvOpenBox = Utils.findRequiredViewAsType(source, R.id.tv_open_box, "field 'mTvOpenBox'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so a repeated call throws instead of clearing the
    // fields twice.
    this.target = null;

    target.mIvKey = null;
    target.mTvKey = null;
    target.mTvKeyCount = null;
    target.mTvDesc = null;
    target.mTvResult = null;
    target.mTvOpenBox = null;
  }
}
