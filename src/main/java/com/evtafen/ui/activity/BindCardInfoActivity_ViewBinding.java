/*
 * Binds BindCardInfoActivity's title and four detail text views from the layout, sends back-view
 * taps to click(), and clears both in unbind().
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class BindCardInfoActivity_ViewBinding implements Unbinder {
  private BindCardInfoActivity target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View backView;

  public BindCardInfoActivity_ViewBinding(BindCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is absent or the view is not a
    // TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    // Debounced, so a rapid second tap does not call click() again before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardInfoActivity target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.mTvTitle = null;
    target.mTvRealName = null;
    target.mTvId = null;
    target.mTvBankCard = null;
    target.mTvMobile = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
