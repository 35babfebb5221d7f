/*
 * Shows loan images in a RecyclerView. Tapping an image opens ImageActivity with that row's
 * position and the whole URL list. setItems stores the list and rebuilds imageUrls from it in the
 * same order, so every index in the URL list matches a row position; the click handler depends on
 * this.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.LoanImgBean;
import com.evtafen.ui.activity.ImageActivity;
import com.evtafen.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 放款图
 */
public class LoanImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LoanImgBean.DataBean> items     = new ArrayList<>();
    private LayoutInflater        inflater; //布局填充器
    /**
     * Entry i is the image URL of row i. The whole list is passed to ImageActivity as "images".
     */
    private ArrayList<String>     imageUrls = new ArrayList<>();
    private Context               context;

    public LoanImgAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(context);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_loan_img) ImageView mIv;
        @BindView(R.id.view_loan_img) View mDivider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindItem(ItemViewHolder holder, final int position) {
        // Only positions 0 and 1 show the divider. The else branch is needed because a recycled
        // holder keeps whatever visibility it had last.
        if (position == 0 || 1 == position) {
            holder.mDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mDivider.setVisibility(View.GONE);
        }
        String img = items.get(position).getImg();
        // The image loads into the holder's own ImageView, so a recycled row is reloaded with the
        // new URL on every bind.
        ImageLoaderUtils.loadImage(context,img,holder.mIv);
        holder.mIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ImageActivity.class);
                // The position captured at bind time is sent as "image_position" and indexes the
                // "images" list sent with it.
                intent.putExtra("image_position",position);
                intent.putStringArrayListExtra("images", imageUrls);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_loan_img, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Keeps the caller's list by reference. imageUrls is refilled with this list's URLs, in the
     * same order.
     */
    public void setItems(List<LoanImgBean.DataBean> list) {
        this.items = list;
        imageUrls.clear();
        for (int i = 0; i < list.size(); i++) {
            // The list was just cleared, so add at index i appends in order.
            imageUrls.add(i,list.get(i).getImg());
        }
        notifyDataSetChanged();
    }

}
