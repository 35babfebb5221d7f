/*
 * Connects a PaymentDetailRightFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and wires the two filter headers to the
 * fragment's click method. unbind reverses this by nulling the fragment's fields and removing the
 * click listeners, and it may run only once.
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

public class PaymentDetailRightFragment_ViewBinding implements Unbinder {
    private PaymentDetailRightFragment target;
    /**
     * The header views are kept so that unbind can remove the listeners set on them.
     */
    private View allStatusView;
    private View timeView;

    public PaymentDetailRightFragment_ViewBinding(final PaymentDetailRightFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // description string names the field in that error.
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
        this.allStatusView = view;
        // DebouncingOnClickListener drops a click that follows another before the main thread has
        // moved on, so a quick double tap does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_payment_detail_time, "method 'click'");
        this.timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentDetailRightFragment target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvStatus = null;
            target.mIvStatus = null;
            target.mTvTime = null;
            target.mIvTime = null;
            target.mView = null;
            target.mRecyclerView = null;
            target.mCover = null;
            target.mLlEmpty = null;
            this.allStatusView.setOnClickListener(null);
            this.allStatusView = null;
            this.timeView.setOnClickListener(null);
            this.timeView = null;
        }
    }
}
