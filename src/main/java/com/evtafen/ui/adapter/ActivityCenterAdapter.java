/*
 * Lists activity-center entries as images in a RecyclerView. setItems swaps in the list and
 * redraws every row. Each row shows the entry's picture, and only entries with status "activate"
 * are uncovered and clickable, opening the screen chosen by the entry's title. Rows with any other
 * status get a cover and no click action.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.ActivityCenterBean;
import com.evtafen.ui.activity.BoxActivity;
import com.evtafen.ui.activity.FuActivity;
import com.evtafen.ui.activity.RecommendAwardActivity;
import com.evtafen.util.ImageLoaderUtils;

import java.util.List;

public class ActivityCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Kept by reference from setItems; null until first set, which getItemCount reports as zero
     * rows.
     */
    private List<ActivityCenterBean.DataBean> items;

    public ActivityCenterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_activity_center, parent, false);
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

    public void setItems(List<ActivityCenterBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void bindItem(ItemViewHolder holder, final int position) {
        ImageLoaderUtils.loadImage(context, items.get(position).getPic_url(), holder.mIvItem);
        // Both branches set visibility and the click listener, because a recycled holder still
        // carries the state of the row it showed before.
        if ("activate".equals(items.get(position).getStatus())) {
            holder.mCover.setVisibility(View.GONE);
            holder.mTvCover.setVisibility(View.GONE);
            holder.mIvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    // The list and the title are read when the click happens, not when the row was
                    // bound. A title with no matching case leaves intent null, so the click does
                    // nothing.
                    switch (items.get(position).getTitle()) {
                        case "五福活动":
                            intent = new Intent(context, FuActivity.class);
                            break;
                        case "宝箱活动":
                            intent = new Intent(context, BoxActivity.class);
                            break;
                        case "邀友得奖":
                            intent = new Intent(context, RecommendAwardActivity.class);
                            break;
                        default:
                            break;
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            holder.mCover.setVisibility(View.VISIBLE);
            holder.mTvCover.setVisibility(View.VISIBLE);
            // Clears any listener left from an earlier "activate" row, so a covered item cannot be
            // opened.
            holder.mIvItem.setOnClickListener(null);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView mIvItem;
        @BindView(R.id.view_cover)
        View mCover;
        @BindView(R.id.tv_cover)
        TextView mTvCover;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
