/*
 * Looks up the image, cover view and cover label of an ActivityCenterAdapter row when the holder
 * calls ButterKnife.bind, and nulls them on unbind. A missing id makes construction fail with an
 * error naming the field. mCover uses findRequiredView because it is kept as a plain View.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class ActivityCenterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ActivityCenterAdapter.ItemViewHolder target;

  public ActivityCenterAdapter$ItemViewHolder_ViewBinding(ActivityCenterAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", ImageView.class);
    target.mCover = Utils.findRequiredView(source, R.id.view_cover, "field 'mCover'");
    target.mTvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'mTvCover'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityCenterAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting target means only the first unbind succeeds; later calls throw.
    this.target = null;

    target.mIvItem = null;
    target.mCover = null;
    target.mTvCover = null;
  }
}
