/*
 * Binds CanUseRewardFragment's recycler view and empty-state layout by id from the source
 * hierarchy, and nulls both on unbind, which may be called only once.
 */
package com.evtafen.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class CanUseRewardFragment_ViewBinding implements Unbinder {
  private CanUseRewardFragment target;

  public CanUseRewardFragment_ViewBinding(CanUseRewardFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_can_use_reward, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_can_use_reward_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CanUseRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind throw
    // IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
