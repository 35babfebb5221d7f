/*
 * Shows fund records in a RecyclerView, one row each with a time, a signed and coloured amount,
 * and a status text. setData replaces the rows and the type-to-status map, addData appends more
 * rows, and clearData empties the rows. Each of these refreshes the whole list. Rows are inflated
 * in onCreateViewHolder, their views are bound through ButterKnife in ItemViewHolder, and
 * onBindViewHolder fills them from the record at that position.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.FundListBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FundRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order. The field is only ever cleared and appended to, never reassigned.
     */
    private List<FundListBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    // record type -> status text shown for it
    private HashMap<String, String> statusMap = new HashMap<String, String>();

    private Context context;
    private final LayoutInflater inflater;

    public FundRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // setData copies the caller's rows into the adapter's own list.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while parent still supplies its
        // layout params.
        View view = inflater.inflate(R.layout.item_fund_record, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    private void bindViewHolder(ItemViewHolder holder, int position) {
        // create_time needs at least three characters. For example, a 19-character time keeps its
        // first 16.
        FundListBean.DataBeanX.DataBean bean = dataList.get(position);
        // drop the last three characters of the timestamp
        holder.mTvTime.setText(bean.getCreate_time().substring(0, bean.getCreate_time().length() - 3));
        // Both amounts must parse as floats. Zero income gives, say, income "0" and outlay "25"
        // shown as "- " plus the formatted outlay in green. Income is checked first, so a record
        // with both amounts zero takes this branch.
        if (0. == Float.valueOf(bean.getIncome())) {
            holder.mTvMoney.setText(String.format("- %s", MoneyUtils.formatMoney(bean.getOutlay())));
            holder.mTvMoney.setTextColor(context.getResources().getColor(R.color.text_green));
        } else if (0. == Float.valueOf(bean.getOutlay())) {
            holder.mTvMoney.setText(String.format("+ %s", MoneyUtils.formatMoney(bean.getIncome())));
            holder.mTvMoney.setTextColor(context.getResources().getColor(R.color.text_red_1));
        }

        String type = bean.getType();
        // A type missing from the map yields null, which leaves the status text empty.
        String status = statusMap.get(type);
        holder.mTvStatus.setText(status);
    }


    /**
     * ItemViewHolder is static, so it keeps no adapter reference. Its fields are package-private
     * so the generated ViewBinding class can assign them.
     */
    static
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_fund_record_item)
        LinearLayout mLlItem;
        @BindView(R.id.tv_item_fund_record_time)
        TextView mTvTime;
        @BindView(R.id.tv_fund_record_money)
        TextView mTvMoney;
        @BindView(R.id.tv_fund_record_status)
        TextView mTvStatus;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Appends after the existing rows. list must not be null.
     */
    public void addData(List<FundListBean.DataBeanX.DataBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<FundListBean.DataBeanX.DataBean> list, HashMap<String, String> statusMap) {
        // The adapter keeps its own list: the rows of the previous setData go, the caller's are
        // copied in, and later addData calls append to it.
        this.dataList.clear();
        this.dataList.addAll(list);
        // The map is kept by reference, not copied.
        this.statusMap = statusMap;
        notifyDataSetChanged();
    }

    /**
     * The status map is kept, so a later addData still resolves status texts.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
