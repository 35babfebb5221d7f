/*
 * Links a popup row holder to its title text, its clickable layout and its divider view, and
 * unlinks them on unbind. The lookups happen once in the constructor, and a second unbind throws.
 */
package com.evtafen.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class PopupAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PopupAdapter.ItemViewHolder target;

  public PopupAdapter$ItemViewHolder_ViewBinding(PopupAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_popup, "field 'mTvTitle'", TextView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item_popup, "field 'mRlItem'", RelativeLayout.class);
    // The divider is fetched as a plain View, so only its presence is checked, not its type.
    target.mDivider = Utils.findRequiredView(source, R.id.view_item_popup, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    PopupAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlItem = null;
    target.mDivider = null;
  }
}
