/*
 * Shows the four box key tiers from a BoxKeyBean: bronze, silver, gold and diamond, each with its
 * icon, name, key count and a fixed description. setData stores the bean and redraws; until it is
 * set, the list is empty. Every row's open-box button starts BannerH5Activity on the openBox page
 * under the app's base URL.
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
import com.evtafen.bean.BoxKeyBean;
import com.evtafen.ui.activity.BannerH5Activity;

public class BoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private BoxKeyBean data;

    public BoxAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_box, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Whenever data is present there are always four rows, one per key tier, whatever the bean
        // holds.
        return data == null ? 0 : 4;
    }

    public void setData(BoxKeyBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private void bindItem(ItemViewHolder holder, int position) {
        // The bean must hold non-null data, because each tier's count is read from it on every
        // bind.
        BoxKeyBean.DataBean dataBean = data.getData();
        // Position picks the tier: 0 bronze, 1 silver, 2 gold, 3 diamond. For position 2 with a
        // gold key count of 3, the count label reads "(x3)".
        switch (position) {
            case 0:
                holder.mIvKey.setImageResource(R.mipmap.key_bronze);
                holder.mTvKey.setText("青铜钥匙");
                holder.mTvKeyCount.setText("(x" + dataBean.getBronze_key() + ")");
                holder.mTvDesc.setText("·每投一万1月标,可获得一把青铜钥匙,开启青铜宝箱(豪礼价值33元)");
                break;
            case 1:
                holder.mIvKey.setImageResource(R.mipmap.key_silver);
                holder.mTvKey.setText("白银钥匙");
                holder.mTvKeyCount.setText("(x" + dataBean.getSilver_key() + ")");
                holder.mTvDesc.setText("·每投一万2月标,可获得一把白银钥匙,开启白银宝箱(豪礼价值66元)");
                break;
            case 2:
                holder.mIvKey.setImageResource(R.mipmap.key_gold);
                holder.mTvKey.setText("黄金钥匙");
                holder.mTvKeyCount.setText("(x" + dataBean.getGold_key() + ")");
                holder.mTvDesc.setText("·每投一万3月标,可获得一把黄金钥匙,开启黄金宝箱(豪礼价值99元)");
                break;
            case 3:
                holder.mIvKey.setImageResource(R.mipmap.key_diamond);
                holder.mTvKey.setText("钻石钥匙");
                holder.mTvKeyCount.setText("(x" + dataBean.getMasonry_key() + ")");
                holder.mTvDesc.setText("·每投一万6月标,可获得一把钻石钥匙,开启钻石宝箱(豪礼价值199元)");
                break;
        }
        // Set the same way for every tier, outside the switch.
        holder.mTvResult.setText("·成功开启宝箱,标的满标放款次日返利");
        holder.mTvOpenBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BannerH5Activity.class);
                intent.putExtra("title", "辞旧迎新，投资赢豪礼");
                // The base_url string resource has the fixed path appended directly, with no
                // separator added.
                intent.putExtra("url", context.getString(R.string.base_url) + "api/activity/openBox");
                context.startActivity(intent);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_key)
        ImageView mIvKey;
        @BindView(R.id.tv_key)
        TextView mTvKey;
        @BindView(R.id.tv_key_count)
        TextView mTvKeyCount;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_result)
        TextView mTvResult;
        @BindView(R.id.tv_open_box)
        TextView mTvOpenBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
