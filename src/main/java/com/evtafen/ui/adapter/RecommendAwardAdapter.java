/*
 * Lists invite award records in a RecyclerView with the invitee's mobile, the money and whether
 * the award has been issued. Callers load rows with setItems or add more with appendItems. Both
 * copy into the adapter's list and redraw. Binding reads the issued flag to pick a status string
 * from resources and to show or hide the description line.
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
import com.evtafen.bean.RecommendBean;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to read the two status strings while binding.
     */
    private Context context;
    private final LayoutInflater inflater;
    private List<RecommendBean.DataBeanX.TotalInviteRecordBean.DataBean> items = new ArrayList<>();

    public RecommendAwardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recommend_award, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAward((ItemViewHolder) holder, position);
    }

    private void bindAward(ItemViewHolder holder, int position) {
        RecommendBean.DataBeanX.TotalInviteRecordBean.DataBean dataBean = items.get(position);
        holder.mTvMobile.setText(dataBean.getMobile());
        // Money goes through formatMoney, not the integer formatter used by the points adapters.
        holder.mTvMoney.setText(MoneyUtils.formatMoney(dataBean.getMoney()));
        // A flag of 0 means not issued: the description becomes visible and shows info in
        // parentheses, so info "x" appears as "(x)". Any other value shows the issued text and
        // hides the description.
        if (dataBean.getIs_reward() == 0) {
            holder.mTvDes.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText(context.getString(R.string.recommend_award_unissued));
            holder.mTvDes.setText("(" + dataBean.getInfo() + ")");
        } else {
            // Visibility is set in both branches because a reused holder may arrive in the other
            // state.
            holder.mTvDes.setVisibility(View.GONE);
            holder.mTvStatus.setText(context.getString(R.string.recommend_award_already_issued));
        }
    }

    /**
     * The passed rows are copied into the adapter's own list; the caller's list is left as it is.
     */
    public void setItems(List<RecommendBean.DataBeanX.TotalInviteRecordBean.DataBean> items) {
        this.items.clear();
        // A null list throws here, after the old rows are already cleared.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds to the adapter's own list.
     */
    public void appendItems(List<RecommendBean.DataBeanX.TotalInviteRecordBean.DataBean> items) {
        // The new rows are added after the existing ones, and duplicates are kept.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_recommend_award_mobile)
        TextView mTvMobile;
        @BindView(R.id.tv_item_recommend_award_money)
        TextView mTvMoney;
        @BindView(R.id.tv_item_recommend_award_status)
        TextView mTvStatus;
        @BindView(R.id.tv_item_recommend_award_des)
        TextView mTvDes;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
