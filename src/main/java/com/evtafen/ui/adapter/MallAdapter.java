/*
 * Lists exchangeable goods in a RecyclerView with an image, a title and a price. A tap on a row's
 * exchange button is passed to an ExchangeListener as that row's position. setItems keeps the
 * caller's list by reference, so changes to that list appear after the next notify call.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.util.ImageLoaderUtils;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class MallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExchangeGoodsListBean.DataBean> items = new ArrayList<>();
    private Context                                     context;
    private final LayoutInflater                        inflater;
    /**
     * Optional. Taps are ignored while it is null, and the click reads the field at tap time, so
     * setListener can take effect after binding.
     */
    private ExchangeListener listener;

    public MallAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(context);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_mall_item_icon) ImageView mIvIcon;
        @BindView(R.id.tv_mall_item_title) TextView mTvTitle;
        @BindView(R.id.tv_mall_item_points) TextView mTvPoints;
        @BindView(R.id.tv_mall_item_exchange) TextView mTvExchange;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindItem(ItemViewHolder holder, final int position) {
        ExchangeGoodsListBean.DataBean dataBean = items.get(position);
        String img = dataBean.getImg();
        ImageLoaderUtils.loadImage(context,img,holder.mIvIcon);
        holder.mTvTitle.setText(dataBean.getTitle());
        // The price goes through trimDecimals and fills the points view.
        holder.mTvPoints.setText(MoneyUtils.trimDecimals(dataBean.getPrice()));
        holder.mTvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is the one captured at bind time, so it matches the list only
                    // until the list changes without a rebind.
                    listener.onExchange(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // items becomes null if setItems is given null, and this then gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_mall, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    public void setListener(ExchangeListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ExchangeGoodsListBean.DataBean> items) {
        // The reference is stored, not copied, so the adapter and the caller share one list.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Receives the position of the row whose exchange button was tapped.
     */
    public interface ExchangeListener{
        void onExchange(int pos);
    }
}
