/*
 * Shows a list of home-page bids, given at construction, as item_home_bid rows, and reports a tap
 * on a row or on its bid button to a BidItemClickListener by position. ItemViewHolder binds its
 * views through ButterKnife when it is created. bindItemView then fills the title, rate, date and
 * two formatted amounts from the bid at that position.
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
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.util.MoneyUtils;

import java.util.List;

public class HomeBidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied; a null list shows no rows.
     */
    private List<HomePageInfoBean.DataBean.OtherBean> mBids;
    private final LayoutInflater mInflater;

    private BidItemClickListener mListener;

    public HomeBidAdapter(Context context, List<HomePageInfoBean.DataBean.OtherBean> bids) {
        this.mContext = context;
        this.mBids = bids;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mBids != null ? mBids.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_bid, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ItemViewHolder) holder, position);
    }

    private void bindItemView(ItemViewHolder holder, final int position) {
        HomePageInfoBean.DataBean.OtherBean bid = mBids.get(position);
        holder.mTitle.setText(bid.getTitle());
        holder.mApr.setText(bid.getApr());
        // Only the text before the first space is shown, for example "a b" shows "a"; with no
        // space the whole string is kept, and a null create_time throws.
        String[] time = bid.getCreate_time().split(" ");
        holder.mTime.setText(time[0]);
        holder.mRemainingInvestmentAmount.setText(MoneyUtils.formatMoneyInteger(bid.getAmount()));
        holder.mRemainingRecoverableAmount.setText(MoneyUtils.formatMoneyInteger(bid.getCan_invested_money()));
        // Listeners are attached only if one was set before this row was bound. Both the row and
        // the bid button report the same position.
        if (mListener != null) {
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position);
                }
            });
            holder.mBidNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position);
                }
            });
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_bid_title)
        TextView mTitle;
        @BindView(R.id.tv_item_home_bid_apr)
        TextView mApr;
        @BindView(R.id.tv_item_home_bid_time)
        TextView mTime;
        @BindView(R.id.tv_item_home_bid_remaining_investment_amount)
        TextView mRemainingInvestmentAmount;
        @BindView(R.id.tv_item_home_bid_remaining_recoverable_amount)
        TextView mRemainingRecoverableAmount;
        @BindView(R.id.tv_item_home_bid_now)
        TextView mBidNow;
        @BindView(R.id.ll_item_home_bid)
        LinearLayout mItem;

        ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated HomeBidAdapter$ItemViewHolder_ViewBinding and
            // fills the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BidItemClickListener {

        void onItemClick(int position);
    }

    /**
     * Set this before rows are bound, because bindItemView checks mListener only while binding,
     * and rows bound earlier get no listener until they are rebound.
     */
    public void setOnItemClickListener(BidItemClickListener listener) {
        this.mListener = listener;
    }
}
