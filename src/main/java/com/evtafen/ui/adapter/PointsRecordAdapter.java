/*
 * Shows points records in a RecyclerView, one inflated row per record with a time, a signed amount
 * and a remark. Callers replace the rows through setItems or extend them through appendItems. Both
 * copy into the adapter's own list and redraw every row. onCreateViewHolder inflates a row and
 * lets ButterKnife fill its holder, and onBindViewHolder then writes the record at that position
 * into the holder's three views.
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
import com.evtafen.bean.PointsRecordBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PointsRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept so the two amount colors can be read while binding.
     */
    private Context context;
    private List<PointsRecordBean.DataBeanX.DataBean> items = new ArrayList<>();
    private final LayoutInflater inflater;

    public PointsRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_points_record, parent, false);
        // There is a single view type, so every holder passed to onBindViewHolder is an
        // ItemViewHolder and the cast there holds.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecord((ItemViewHolder) holder, position);
    }

    private void bindRecord(ItemViewHolder holder, int position) {
        // The creation time must have at least three characters, or substring throws. A
        // 19-character value is shown as its first 16.
        PointsRecordBean.DataBeanX.DataBean dataBean = items.get(position);
        // cut the last three characters off the creation time
        holder.mTvTime.setText(dataBean.getCreate_time().substring(0, dataBean.getCreate_time().length() - 3));
        // The sign comes from which amount is zero. Zero income shows the outlay after "- " in
        // green; otherwise zero outlay shows the income after "+ " in red. Both values must parse
        // as floats. When both are zero, the first branch runs.
        if (0 == Float.valueOf(dataBean.getIncome())) {
            holder.mTvMoney.setText("- " + MoneyUtils.formatMoneyInteger(dataBean.getOutlay()));
            holder.mTvMoney.setTextColor(context.getResources().getColor(R.color.text_green));
        } else if (0 == Float.valueOf(dataBean.getOutlay())) {
            holder.mTvMoney.setText("+ " + MoneyUtils.formatMoneyInteger(dataBean.getIncome()));
            holder.mTvMoney.setTextColor(context.getResources().getColor(R.color.text_red_1));
        }
        holder.mTvStatus.setText(dataBean.getRemark_str());
    }

    /**
     * The passed rows are copied into the adapter's own list; the caller's list is left as it is.
     */
    public void setItems(List<PointsRecordBean.DataBeanX.DataBean> items) {
        // Clearing first drops the old rows. A null list throws at addAll after the clear, so the
        // adapter is left empty with no redraw.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds to the adapter's own list.
     */
    public void appendItems(List<PointsRecordBean.DataBeanX.DataBean> items) {
        // Earlier rows stay where they are and the new ones follow. The full redraw rebinds every
        // visible row.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_points_record_time)
        TextView mTvTime;
        @BindView(R.id.tv_item_points_record_money)
        TextView mTvMoney;
        @BindView(R.id.tv_item_points_record_status)
        TextView mTvStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds this holder's binding class by name and runs it, so the three
            // fields are set before any bind. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
