/*
 * Connects PaymentDetailLeftFragment to its layout. The constructor looks up each required view
 * under the root and assigns it to the fragment's field, failing if a view is missing or of the
 * wrong type. The two filter header views get debouncing click listeners that forward to the
 * fragment's click method. Those views are kept so unbind can detach them, and unbind clears every
 * field and listener.
 */
package com.evtafen.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class PaymentDetailLeftFragment_ViewBinding implements Unbinder {
  private PaymentDetailLeftFragment target;

  /**
   * Held only so unbind can remove the click listener installed on this view.
   */
  private View statusClickView;

  private View timeClickView;

  public PaymentDetailLeftFragment_ViewBinding(final PaymentDetailLeftFragment target,
      View source) {
    this.target = target;

    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_status, "field 'mIvStatus'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_time, "field 'mTvTime'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_time, "field 'mIvTime'", ImageView.class);
    target.mView = Utils.findRequiredView(source, R.id.view_payment_detail, "field 'mView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view_payment_detail, "field 'mRecyclerView'", XRecyclerView.class);
    target.mCover = Utils.findRequiredView(source, R.id.view_payment_detail_cover, "field 'mCover'");
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_empty, "field 'mLlEmpty'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_all, "method 'click'");
    statusClickView = view;
    // Both headers forward to the same click method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_time, "method 'click'");
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled first, so a second unbind finds null and
    // throws.
    PaymentDetailLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mTvTime = null;
    target.mIvTime = null;
    target.mView = null;
    target.mRecyclerView = null;
    target.mCover = null;
    target.mLlEmpty = null;

    // Removing the listeners drops the references they hold to the fragment.
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
  }
}
