/*
 * Binds the title and bank list of BanksActivity by id and sends debounced clicks on the back view
 * to its click method; unbind() releases these once and throws on a repeat call.
 */
package com.evtafen.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class BanksActivity_ViewBinding implements Unbinder {
  private BanksActivity target;

  private View llBack;

  public BanksActivity_ViewBinding(final BanksActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType checks the view is a RecyclerView, throwing IllegalStateException
    // with the field description if it is not.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_banks, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BanksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    // llBack is the only clickable view, so its listener is the only one to remove.
    llBack.setOnClickListener(null);
    llBack = null;
  }
}
