/*
 * Shows a short menu of text entries in a RecyclerView, taken from a map keyed by row position.
 * Each row shows the entry for its position and reports taps to an optional listener with that
 * position. A row hides its divider when it is the last one. The listener must be set before rows
 * are bound, or it is not wired up.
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

import java.util.HashMap;

public class PopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's map, which is kept by reference. Entries are
     * read by keys 0 to size minus one.
     */
    private HashMap<Integer, String> items = new HashMap<>();
    private OnItemClickListener listener;

    public PopupAdapter(Context context, HashMap<Integer, String> items) {
        this.context = context;
        // With a null map the count is zero and no rows are bound.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_popup, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    private void bindItem(ItemViewHolder holder, final int position) {
        // The position is boxed to an Integer key. A map without that key gives null, which the
        // TextView shows as empty text.
        holder.mTvTitle.setText(items.get(position));
        // Only a listener present at bind time is attached. Rows bound before
        // setOnItemClickListener get no click handler until they are bound again.
        if (listener != null) {
            holder.mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
        // no divider under the last entry
        if (position == items.size() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_popup)
        TextView mTvTitle;
        @BindView(R.id.rl_item_popup)
        RelativeLayout mRlItem;
        @BindView(R.id.view_item_popup)
        View mDivider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
