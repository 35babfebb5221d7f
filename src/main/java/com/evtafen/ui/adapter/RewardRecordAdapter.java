/*
 * Lists reward records in a RecyclerView. Each row shows the send date, the money with a leading
 * plus, a status text and a type text. The adapter keeps its own list: setItems replaces it,
 * appendItems extends it and clearItems empties it, and each is followed by a full redraw. Rows
 * are inflated once per holder and refilled on every bind.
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
import com.evtafen.bean.RewardRecordListBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only state taken from the context. No colors or strings are read while binding.
     */
    private final LayoutInflater inflater;
    private List<RewardRecordListBean.DataBeanX.DataBean> items = new ArrayList<>();

    public RewardRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The list is never reassigned, so this is its size.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reward_record, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecord((ItemViewHolder) holder, position);
    }

    private void bindRecord(ItemViewHolder holder, int position) {
        RewardRecordListBean.DataBeanX.DataBean dataBean = items.get(position);
        holder.mTvTime.setText(dataBean.getSend_date());
        // Every amount gets "+" here, since this adapter has no branch for outlays.
        holder.mTvMoney.setText("+" + MoneyUtils.formatMoney(dataBean.getMoney()));
        // Status and type are shown from their string fields as they are.
        holder.mTvStatus.setText(dataBean.getStatus_str());
        holder.mTvType.setText(dataBean.getType_str());
    }

    /**
     * The passed rows are copied into the adapter's own list; the caller's list is left as it is.
     */
    public void setItems(List<RewardRecordListBean.DataBeanX.DataBean> items) {
        this.items.clear();
        // Passing an empty list has the same effect as clearItems.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds to the adapter's own list.
     */
    public void appendItems(List<RewardRecordListBean.DataBeanX.DataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the adapter's own list in place.
     */
    public void clearItems(){
        // Keeps the same list object, so later setItems or appendItems calls go on working.
        this.items.clear();
        notifyDataSetChanged();
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_reward_record_time)
        TextView mTvTime;
        @BindView(R.id.tv_item_reward_record_money)
        TextView mTvMoney;
        @BindView(R.id.tv_item_reward_record_status)
        TextView mTvStatus;
        @BindView(R.id.tv_item_reward_record_type)
        TextView mTvType;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
