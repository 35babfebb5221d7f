/*
 * Lists repayment installments in a RecyclerView with the period, the repay time, the current
 * amount and the remaining balance. setItems and appendItems fill the adapter's own list and
 * redraw. Binding writes one installment per row, trimming both amounts to their integer part and
 * adding thousands separators. The row's divider is bound in the holder but not changed by the
 * binding code.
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
import com.evtafen.bean.RepaymentDetailBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class RepaymentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private List<RepaymentDetailBean.DataBeanX.DataBean> items = new ArrayList<>();

    public RepaymentDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The list is never reassigned, so the count is its size.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_repayment_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ItemViewHolder, so this cast holds.
        bindDetail((ItemViewHolder) holder, position);
    }

    private void bindDetail(ItemViewHolder holder, int position) {
        RepaymentDetailBean.DataBeanX.DataBean dataBean = items.get(position);
        // Periods and repay time are shown exactly as the record gives them.
        holder.mTvPeriods.setText(dataBean.getPeriods());
        holder.mTvTime.setText(dataBean.getRepay_time());
        // only the part before the decimal point is shown
        holder.mTvCurrentRepayment.setText(MoneyUtils.addThousandsSeparators(dataBean.getBx().split("\\.")[0]));
        // Like the line above, bxye is split on an escaped dot, because an unescaped dot is a
        // regex matching every character. A value "12345.67" becomes "12345" before separators are
        // added, and a value with no dot passes through whole.
        holder.mTvRemain.setText(MoneyUtils.addThousandsSeparators(dataBean.getBxye().split("\\.")[0]));
    }

    /**
     * The passed rows are copied into the adapter's own list; the caller's list is left as it is.
     */
    public void setItems(List<RepaymentDetailBean.DataBeanX.DataBean> items) {
        // The previous rows are dropped before the new ones are copied in.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds to the adapter's own list.
     */
    public void appendItems(List<RepaymentDetailBean.DataBeanX.DataBean> items) {
        // New rows go after the existing ones, and the whole list is redrawn.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_repayment_periods)
        TextView mTvPeriods;
        @BindView(R.id.tv_item_repayment_time)
        TextView mTvTime;
        @BindView(R.id.tv_item_repayment_current)
        TextView mTvCurrentRepayment;
        @BindView(R.id.tv_item_repayment_remain)
        TextView mTvRemain;
        /**
         * Bound so the layout's divider can be reached, though this adapter does not change it.
         */
        @BindView(R.id.view_item_repayment_divider)
        View mDivider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
