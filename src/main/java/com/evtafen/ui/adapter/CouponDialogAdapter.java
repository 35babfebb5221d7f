/*
 * Lists coupon reward records in a RecyclerView, one row per record. Each row shows the record's
 * send date, its amount formatted by MoneyUtils and its remark text. setItems replaces the list
 * and redraws all rows.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Starts empty. setItems keeps the caller's list by reference and may set it to null, which
     * getItemCount reports as zero rows.
     */
    private List<CouponRewardInfoBean.DataBean.RecordBean> items = new ArrayList<>();
    private Context context;

    public CouponDialogAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupon_dialog, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    private void bindItem(ItemViewHolder holder, int position) {
        // Reads the record at this position from the current list. Each bind overwrites all three
        // labels, so a recycled row keeps nothing from an earlier record.
        CouponRewardInfoBean.DataBean.RecordBean recordBean = items.get(position);
        holder.mTvDate.setText(recordBean.getSend_date());
        holder.mTvMoney.setText(MoneyUtils.formatMoney(recordBean.getMoney()));
        holder.mTvStatus.setText(recordBean.getRemark_str());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<CouponRewardInfoBean.DataBean.RecordBean> items) {
        // The list is not copied, so later changes to the caller's list show only after
        // notifyDataSetChanged runs again.
        this.items = items;
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_coupon_dialog_date)
        TextView mTvDate;
        @BindView(R.id.tv_item_coupon_dialog_money)
        TextView mTvMoney;
        @BindView(R.id.tv_item_coupon_dialog_status)
        TextView mTvStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
