/*
 * Lists points-usage records in a RecyclerView. Each row shows a bracketed goods type before the
 * title, a shortened creation time, the outlay as points and a reward status. The adapter owns its
 * list: setItems replaces it and appendItems extends it, and each is followed by a full redraw.
 * onCreateViewHolder inflates the row layout and binds its views through ButterKnife, and
 * onBindViewHolder copies one record into them.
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
import com.evtafen.bean.PointsUsageRecordBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PointsUsageRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PointsUsageRecordBean.DataBeanX.DataBean> items = new ArrayList<>();
    private final LayoutInflater inflater;

    public PointsUsageRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The list is created with the adapter and never reassigned, so the count is its size.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_points_usage_record, parent, false);
        // With attachToRoot false, inflate takes layout params from parent and leaves attaching
        // the row to the RecyclerView.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindUsageRecord((ItemViewHolder) holder, position);
    }

    private void bindUsageRecord(ItemViewHolder holder, int position) {
        PointsUsageRecordBean.DataBeanX.DataBean dataBean = items.get(position);
        // A goods type "A" and a title "B" give "[A]B". The time on the next line needs at least
        // three characters, or substring throws.
        holder.mTvTitle.setText("[" + dataBean.getGoods_type() + "]" + dataBean.getTitle());
        // cut the last three characters off the creation time
        holder.mTvTime.setText(dataBean.getCreate_time().substring(0, dataBean.getCreate_time().length() - 3));
        // The points shown are the outlay passed through the integer money formatter.
        holder.mTvPoints.setText(MoneyUtils.formatMoneyInteger(dataBean.getOutlay()));
        holder.mTvStatus.setText(dataBean.getReward_status());
    }

    /**
     * The passed rows are copied into the adapter's own list; the caller's list is left as it is.
     */
    public void setItems(List<PointsUsageRecordBean.DataBeanX.DataBean> items) {
        // Because the list is cleared and refilled, later changes to the caller's list do not
        // reach the rows.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds to the adapter's own list.
     */
    public void appendItems(List<PointsUsageRecordBean.DataBeanX.DataBean> items) {
        // Existing rows keep their positions and the new ones follow them, duplicates included.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_points_usage_record_title)
        TextView mTvTitle;
        @BindView(R.id.tv_item_points_usage_record_time)
        TextView mTvTime;
        @BindView(R.id.tv_my_points_use_points)
        TextView mTvPoints;
        @BindView(R.id.tv_my_points_use_points_status)
        TextView mTvStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
