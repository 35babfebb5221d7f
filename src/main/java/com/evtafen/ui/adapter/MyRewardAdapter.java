/*
 * Lists a user's rewards and coupons, choosing each row's label, amount format and action button
 * from the reward's kind name and its status remark. Button taps are passed to an OnRewardListener
 * set through setListener, as activation, use of the reward at a position, or a request to view
 * its income; one envelope status shows a MessageDialog instead. setRewards swaps in the caller's
 * list by reference and rebinds every row.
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
import com.evtafen.bean.MyRewardBean;
import com.evtafen.ui.widget.dialog.MessageDialog;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context           context;
    private final LayoutInflater      inflater;
    /**
     * setRewards replaces this list wholesale, and it may become null, which getItemCount reports
     * as zero rows.
     */
    private List<MyRewardBean.DataBean> rewards = new ArrayList<>();
    /**
     * Optional. Every tap handler checks it for null, so the buttons do nothing until setListener
     * is called.
     */
    private OnRewardListener listener;

    public MyRewardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_item_my_reward_divider)
        View     mDivider;
        @BindView(R.id.tv_my_reward_money)
        TextView mTvMoney;
        @BindView(R.id.tv_my_reward_name)
        TextView mTvName;
        @BindView(R.id.tv_my_reward_type)
        TextView mTvType;
        @BindView(R.id.tv_my_reward_des)
        TextView mTvDes;
        @BindView(R.id.tv_my_reward_start_date)
        TextView mTvStartDate;
        @BindView(R.id.tv_my_reward_end_date)
        TextView mTvEndDate;
        @BindView(R.id.tv_my_reward_button)
        TextView mTvButton;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * position is final because the click handlers capture it, so they report the position at bind
     * time. Since setRewards rebinds every row, that position matches the current list.
     */
    private void bindItem(ItemViewHolder holder, final int position) {
        // Only the first row shows the divider; for example, positions 0, 1 and 2 get VISIBLE,
        // GONE and GONE.
        if (position == 0) {
            holder.mDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mDivider.setVisibility(View.GONE);
        }
        MyRewardBean.DataBean dataBean = rewards.get(position);
        String name = dataBean.getName();
        // Each known name sets a fixed label and a money format; "addinterest" is shown as a rate,
        // using one-decimal formatting plus a percent sign. A switch on a String needs a non-null
        // name.
        switch (name) {
            case "relived":
                holder.mTvName.setText("体验金");
                holder.mTvMoney.setText(MoneyUtils.trimDecimals(dataBean.getMoney()));
                break;
            case "award":
                holder.mTvName.setText("现金券");
                holder.mTvMoney.setText(MoneyUtils.trimDecimals(dataBean.getMoney()));
                break;
            case "addinterest":
                holder.mTvName.setText("加息券");
                holder.mTvMoney.setText(MoneyUtils.formatMoneyOneDecimal(dataBean.getMoney()) + "%");
                break;
            case "envelopes":
                holder.mTvName.setText("红包券");
                holder.mTvMoney.setText(MoneyUtils.trimDecimals(dataBean.getMoney()));
                break;
            case "reg_tf":
                holder.mTvName.setText("话费券");
                holder.mTvMoney.setText(MoneyUtils.trimDecimals(dataBean.getMoney()));
                break;
        }
        // The type is wrapped in parentheses, the description and start date get a leading dot,
        // the start date also gets the range marker after it, and the end date is shown bare.
        holder.mTvType.setText("(" + dataBean.getType() + ")");
        holder.mTvDes.setText("." + dataBean.getDescription());
        holder.mTvStartDate.setText("." + dataBean.getStart_date() + "至");
        holder.mTvEndDate.setText(dataBean.getEnd_date());
        // Envelopes read getRemark, while every other kind reads getRemark_str; the two remark
        // fields are separate.
        if ("envelopes".equals(name)) {//红包券
            String remark = dataBean.getRemark();
            // -1 is the no-match value: a remark outside the four cases below leaves it at -1, and
            // the second switch then changes nothing on the button.
            int number = -1;
            switch (remark) {
                case "可使用":
                    number = 0;
                    break;
                case "已激活":
                    number = 1;
                    break;
                case "已发放":
                    number = 2;
                    break;
                case "已过期":
                    number = 3;
                    break;
            }
            // Maps the remark index to the button's look. Index 0 is clickable and calls
            // onActivate, index 1 shows a message dialog, and indexes 2 and 3 use the disabled
            // shape with white text.
            switch (number) {
                case 0:
                    holder.mTvButton.setText("点击激活");
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_normal);
                    holder.mTvButton.setClickable(true);
                    holder.mTvButton.setTextColor(context.getResources().getColor(R.color.text_red));
                    holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onActivate();
                        }
                    });
                    break;
                case 1:
                    holder.mTvButton.setText("已激活");
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_normal);
                    holder.mTvButton.setClickable(true);
                    holder.mTvButton.setTextColor(context.getResources().getColor(R.color.text_red));
                    holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog appears only when a listener is set, even though the
                            // listener itself is not called.
                            if (listener != null) {
                                new MessageDialog(context, "发送 已激活的红包券页面截图 + 注册手机号 给“远航财富”微信公众号领取红包奖励").show();
                            }
                        }
                    });
                    break;
                case 2:
                    holder.mTvButton.setText("已领奖励");
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_disable);
                    // The button is clickable, but this branch removes any earlier click handler.
                    holder.mTvButton.setClickable(true);
                    holder.mTvButton.setOnClickListener(null);
                    holder.mTvButton.setTextColor(context.getResources()
                            .getColor(R.color.white));
                    break;
                case 3:
                    holder.mTvButton.setText("已过期");
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_disable);
                    // setClickable(false) stops taps from reaching any listener left over from an
                    // earlier bind of this holder.
                    holder.mTvButton.setClickable(false);
                    holder.mTvButton.setTextColor(context.getResources()
                            .getColor(R.color.white));
                    break;
            }
        } else {//非红包券
            // A remark_str matching none of the three cases leaves the button as it is.
            String remark = dataBean.getRemark_str();
            switch (remark) {
                case "未使用":
                    holder.mTvButton.setText("立即使用");
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_normal);
                    holder.mTvButton.setClickable(true);
                    holder.mTvButton.setTextColor(context.getResources().getColor(R.color.text_red));
                    // Unused phone-credit coupons go through onActivate, like usable envelopes;
                    // the other kinds report the tapped row through onUse.
                    if ("reg_tf".equals(name)) {//话费券
                        holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onActivate();
                                }
                            }
                        });
                    } else {//现金券，体验金等
                        holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onUse(position);
                            }
                        });
                    }
                    break;
                case "已使用":
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_disable);
                    holder.mTvButton.setClickable(true);
                    holder.mTvButton.setTextColor(context.getResources()
                            .getColor(R.color.white));
                    // Used phone-credit coupons only echo the remark and lose any click handler.
                    // Other kinds offer an income view.
                    if (!"reg_tf".equals(name)) {
                        //显示“查看收益”
                        holder.mTvButton.setText("查看收益");
                        holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onViewIncome(position);
                                }
                            }
                        });
                    } else {
                        //显示已使用
                        holder.mTvButton.setText(remark);
                        holder.mTvButton.setOnClickListener(null);
                    }
                    break;
                case "已过期":
                    holder.mTvButton.setText("已过期");
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_disable);
                    // As with expired envelopes, making the button non-clickable blocks any
                    // leftover listener.
                    holder.mTvButton.setClickable(false);
                    holder.mTvButton.setTextColor(context.getResources()
                            .getColor(R.color.white));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The null check matters here because setRewards stores whatever list it is given,
        // including null.
        return rewards != null ? rewards.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_reward, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's later changes to it show
     * up on the next bind.
     */
    public void setRewards(List<MyRewardBean.DataBean> rewards) {
        this.rewards = rewards;
        notifyDataSetChanged();
    }

    public void setListener(OnRewardListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for reward button taps; positions are indexes into the list passed to setRewards.
     */
    public interface OnRewardListener {
        void onActivate();

        void onViewIncome(int position);

        void onUse(int position);
    }
}
