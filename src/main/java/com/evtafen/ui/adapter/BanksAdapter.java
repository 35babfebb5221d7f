/*
 * Shows a list of banks by name and reports a tapped row to an optional OnBankClickListener. The
 * adapter owns its list: setItems copies the given banks into it and redraws. Each row's click
 * hands the matching DataBean to the listener.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

public class BanksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Created once and only ever cleared and refilled, never reassigned.
     */
    private List<BankBean.DataBean> items = new ArrayList<>();
    private OnBankClickListener listener;

    public BanksAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bank, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnBankClickListener(OnBankClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<BankBean.DataBean> items) {
        // Copying means later changes to the caller's list do not reach the adapter without
        // another setItems call. A null argument throws from addAll.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private void bindItem(ItemViewHolder holder, final int position) {
        holder.mTvBankName.setText(items.get(position).getBank_name());
        holder.mRlBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with none set, taps are ignored.
                if (listener != null) {
                    listener.onBankClick(items.get(position));
                }
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView mTvBankName;
        @BindView(R.id.ll_bank)
        RelativeLayout mRlBank;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnBankClickListener {
        void onBankClick(BankBean.DataBean bank);
    }
}
