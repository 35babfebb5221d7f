/*
 * Wires an AutoBidActivity to its inflated layout. The constructor finds each required view under
 * source by resource id, assigns it to the matching activity field, and gives each clickable view
 * a debouncing listener that forwards to the activity's single click(View) handler, which tells
 * the views apart by id. Clickable views are also kept in this object's own fields so that
 * unbind() can later detach their listeners. unbind() may run only once after construction; it
 * clears the activity's view fields and every listener, so the activity must not use those fields
 * afterwards.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class AutoBidActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind() sets it to null, which is how a second unbind() call
   * is detected.
   */
  private AutoBidActivity target;

  /**
   * Each View field below holds a clickable view so unbind() can remove the listener set on it;
   * views bound only as fields, such as the divider, status texts and edit texts, need no entry
   * here.
   */
  private View ivRight;

  private View tvUnlimited1;

  private View tvCustom1;

  private View tvUnlimited2;

  private View tvCustom2;

  private View tvAprMin;

  private View tvAprMax;

  private View tvDeadlineMin;

  private View tvDeadlineMax;

  private View tvUnlimited3;

  private View tvCustom3;

  private View tvConfirm;

  private View llBack;

  private View tvSave;

  /**
   * Binding fails fast: a missing id or a view of the wrong type throws IllegalStateException
   * whose message names the field or method taken from the description string.
   */
  public AutoBidActivity_ViewBinding(final AutoBidActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // A view bound both to a field and to click is fetched once untyped and then cast, so the same
    // instance receives the listener and lands in the activity field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRight = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor parameter captured by this anonymous listener, so the view
        // keeps the activity reachable until unbind() removes the listener.
        target.click(v);
      }
    });
    // Bound as an untyped View, so no cast check is made for this id.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_auto_bid_status, "field 'mTvStatus'", TextView.class);
    target.mTvAvail = Utils.findRequiredViewAsType(source, R.id.tv_auto_bid_avail, "field 'mTvAvail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_unlimited_1, "field 'mTvUnlimited1' and method 'click'");
    target.mTvUnlimited1 = Utils.castView(view, R.id.tv_auto_bid_unlimited_1, "field 'mTvUnlimited1'", TextView.class);
    tvUnlimited1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_custom_1, "field 'mTvCustom1' and method 'click'");
    target.mTvCustom1 = Utils.castView(view, R.id.tv_auto_bid_custom_1, "field 'mTvCustom1'", TextView.class);
    tvCustom1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // EditText fields get no listener here; reading or watching their text is left to the
    // activity.
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et_auto_bid_1, "field 'mEt1'", EditText.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_auto_bid_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_unlimited_2, "field 'mTvUnlimited2' and method 'click'");
    target.mTvUnlimited2 = Utils.castView(view, R.id.tv_auto_bid_unlimited_2, "field 'mTvUnlimited2'", TextView.class);
    tvUnlimited2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_custom_2, "field 'mTvCustom2' and method 'click'");
    target.mTvCustom2 = Utils.castView(view, R.id.tv_auto_bid_custom_2, "field 'mTvCustom2'", TextView.class);
    tvCustom2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et_auto_bid_2, "field 'mEt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_apr_min, "field 'mTvAprMin' and method 'click'");
    target.mTvAprMin = Utils.castView(view, R.id.tv_auto_bid_apr_min, "field 'mTvAprMin'", TextView.class);
    tvAprMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_apr_max, "field 'mTvAprMax' and method 'click'");
    target.mTvAprMax = Utils.castView(view, R.id.tv_auto_bid_apr_max, "field 'mTvAprMax'", TextView.class);
    tvAprMax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_deadline_min, "field 'mTvDeadlineMin' and method 'click'");
    target.mTvDeadlineMin = Utils.castView(view, R.id.tv_auto_bid_deadline_min, "field 'mTvDeadlineMin'", TextView.class);
    tvDeadlineMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_deadline_max, "field 'mTvDeadlineMax' and method 'click'");
    target.mTvDeadlineMax = Utils.castView(view, R.id.tv_auto_bid_deadline_max, "field 'mTvDeadlineMax'", TextView.class);
    tvDeadlineMax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_unlimited_3, "field 'mTvUnlimited3' and method 'click'");
    target.mTvUnlimited3 = Utils.castView(view, R.id.tv_auto_bid_unlimited_3, "field 'mTvUnlimited3'", TextView.class);
    tvUnlimited3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_custom_3, "field 'mTvCustom3' and method 'click'");
    target.mTvCustom3 = Utils.castView(view, R.id.tv_auto_bid_custom_3, "field 'mTvCustom3'", TextView.class);
    tvCustom3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mEt3 = Utils.findRequiredViewAsType(source, R.id.et_auto_bid_3, "field 'mEt3'", EditText.class);
    // mTv1 to mTv3 are display-only TextViews, looked up with a type check but given no click
    // forwarding.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_auto_bid_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_auto_bid_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_auto_bid_3, "field 'mTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_confirm, "field 'mTvConfirm' and method 'click'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_auto_bid_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // ll_back and tv_auto_bid_save have no activity field; they are bound only for click, so this
    // class's fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_bid_save, "method 'click'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the method null this.target before clearing, so a second call
    // sees null and throws instead of clearing twice.
    AutoBidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; reading any of them
    // after unbind() yields null.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mDivider = null;
    target.mTvStatus = null;
    target.mTvAvail = null;
    target.mTvUnlimited1 = null;
    target.mTvCustom1 = null;
    target.mEt1 = null;
    target.mTvTotal = null;
    target.mTvUnlimited2 = null;
    target.mTvCustom2 = null;
    target.mEt2 = null;
    target.mTvAprMin = null;
    target.mTvAprMax = null;
    target.mTvDeadlineMin = null;
    target.mTvDeadlineMax = null;
    target.mTvUnlimited3 = null;
    target.mTvCustom3 = null;
    target.mEt3 = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTvConfirm = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target; the order of these pairs does not matter.
    ivRight.setOnClickListener(null);
    ivRight = null;
    tvUnlimited1.setOnClickListener(null);
    tvUnlimited1 = null;
    tvCustom1.setOnClickListener(null);
    tvCustom1 = null;
    tvUnlimited2.setOnClickListener(null);
    tvUnlimited2 = null;
    tvCustom2.setOnClickListener(null);
    tvCustom2 = null;
    tvAprMin.setOnClickListener(null);
    tvAprMin = null;
    tvAprMax.setOnClickListener(null);
    tvAprMax = null;
    tvDeadlineMin.setOnClickListener(null);
    tvDeadlineMin = null;
    tvDeadlineMax.setOnClickListener(null);
    tvDeadlineMax = null;
    tvUnlimited3.setOnClickListener(null);
    tvUnlimited3 = null;
    tvCustom3.setOnClickListener(null);
    tvCustom3 = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
    llBack.setOnClickListener(null);
    llBack = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
  }
}
