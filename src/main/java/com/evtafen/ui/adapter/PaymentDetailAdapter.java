/*
 * Shows repayment entries as a RecyclerView list, one row per bean, each with a period-tagged
 * title, a time, a label and formatted amounts. Rows come from setPayments (replace), addPayments
 * (append) and clear, and each of these is followed by notifyDataSetChanged. bindItem reads the
 * shared payments list at whatever position RecyclerView asks for.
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
import com.evtafen.bean.PaymentListBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context       context;
    private final LayoutInflater  inflater;
    /**
     * setPayments replaces its rows with a copy of the caller's; addPayments and clear change it
     * in place.
     */
    private List<PaymentListBean.DataBeanX.DataBean> payments = new ArrayList<>();

    public PaymentDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_payment_detail_title)
        TextView mTvTitle;
        @BindView(R.id.tv_payment_detail_time)
        TextView mTvTime;
        @BindView(R.id.tv_payment_detail_name)
        TextView mTvName;
        @BindView(R.id.tv_payment_detail_bx)
        TextView mTvBx;
        @BindView(R.id.tv_payment_detail_name_1)
        TextView mTvName1;
        @BindView(R.id.tv_payment_detail_to_be_recovered)
        TextView mTvToBeRecovered;
        @BindView(R.id.tv_payment_detail_unit)
        TextView mTvUnit;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindItem(ItemViewHolder holder, int position) {
        PaymentListBean.DataBeanX.DataBean dataBean = payments.get(position);
        String periods = dataBean.getPeriods();
        String title = dataBean.getTitle();
        // The period is bracketed in front of the title; for example, periods "3/12" and title
        // "Loan" give "[3/12]Loan".
        holder.mTvTitle.setText("[" + periods + "]" + title);
        holder.mTvTime.setText(dataBean.getBack_time());
        String name = dataBean.getName();
        holder.mTvName.setText(name);
        // The label decides whether the to-be-recovered block is shown. One label shows all three
        // views with the formatted amount, and the other hides them with INVISIBLE so their space
        // stays; any other label changes none of their visibility.
        if ("回收利息:".equals(name)) {
            holder.mTvName1.setVisibility(View.VISIBLE);
            holder.mTvToBeRecovered.setVisibility(View.VISIBLE);
            holder.mTvToBeRecovered.setText(MoneyUtils.formatMoney(dataBean.getTo_be_recovered()));
            holder.mTvUnit.setVisibility(View.VISIBLE);
        } else if ("回收本息:".equals(name)) {
            holder.mTvName1.setVisibility(View.INVISIBLE);
            holder.mTvToBeRecovered.setVisibility(View.INVISIBLE);
            holder.mTvUnit.setVisibility(View.INVISIBLE);
        }
        // bx is formatted and shown for every row, whatever the label.
        holder.mTvBx.setText(MoneyUtils.formatMoney(dataBean.getBx()));
    }

    @Override
    public int getItemCount() {
        // setPayments copies into this list, so it is never null once the adapter exists.
        return payments != null ? payments.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_payment_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Clears the current list, then copies the caller's rows into it.
     */
    public void setPayments(List<PaymentListBean.DataBeanX.DataBean> payments) {
        this.payments.clear();
        this.payments.addAll(payments);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows; addAll with a null list throws.
     */
    public void addPayments(List<PaymentListBean.DataBeanX.DataBean> payments) {
        this.payments.addAll(payments);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, so RecyclerView then sees zero rows.
     */
    public void clear() {
        payments.clear();
        notifyDataSetChanged();
    }
}
