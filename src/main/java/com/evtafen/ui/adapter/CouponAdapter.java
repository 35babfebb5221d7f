/*
 * Shows a list of coupons in a RecyclerView, one item_my_reward row each, and reports taps on a
 * row's button to a CouponItemClickListener by position. The list starts empty and is supplied
 * through setCoupons, which redraws every row. Rows are held in MyRewardAdapter.ItemViewHolder, so
 * onCreateViewHolder and onBindViewHolder must agree on that type. bindItemView picks the label
 * and money format from the coupon's name, and it resets the button on every bind because holders
 * are reused.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtafen.R;
import com.evtafen.bean.CouponInfoBean;
import com.evtafen.util.MoneyUtils;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<CouponInfoBean.DataBeanX.DataBean> mCoupons;

    private CouponItemClickListener mListener;

    public CouponAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count is zero until setCoupons supplies a list, so bindItemView never reads a null
        // mCoupons.
        return mCoupons != null ? mCoupons.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_reward, parent, false);
        return new MyRewardAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((MyRewardAdapter.ItemViewHolder) holder, position);
    }

    private void bindItemView(MyRewardAdapter.ItemViewHolder holder, final int position) {
        // Only the first row shows the top divider. The else branch is needed because a recycled
        // holder may have shown row 0 before.
        if (position == 0) {
            holder.mDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mDivider.setVisibility(View.GONE);
        }

        CouponInfoBean.DataBeanX.DataBean coupon = mCoupons.get(position);

        String name = coupon.getName();
        // relived and award show a money amount; addinterest shows a rate with one decimal and a
        // percent sign. Any other name sets neither text. A null name throws NullPointerException,
        // since a String switch calls hashCode on it.
        switch (name) {
            case "relived":  // 体验金
                holder.mTvName.setText("体验金");
                holder.mTvMoney.setText(MoneyUtils.formatMoney(coupon.getMoney()));
                break;
            case "award":  // 现金券
                holder.mTvName.setText("现金券");
                holder.mTvMoney.setText(MoneyUtils.formatMoney(coupon.getMoney()));
                break;
            case "addinterest":  // 加息券
                holder.mTvName.setText("加息券");
                holder.mTvMoney.setText(MoneyUtils.formatMoneyOneDecimal(coupon.getMoney()) + "%");
                break;
        }
        holder.mTvType.setText(coupon.getType());
        holder.mTvDes.setText(coupon.getDescription());
        holder.mTvStartDate.setText(coupon.getStart_date());
        holder.mTvEndDate.setText(coupon.getEnd_date());

        // Text, background, clickability and color are set on every bind so a reused holder does
        // not keep an earlier row's look.
        holder.mTvButton.setText("立即使用");
        holder.mTvButton.setBackgroundResource(R.drawable.shape_my_reward_normal);
        holder.mTvButton.setClickable(true);
        holder.mTvButton.setTextColor(mContext.getResources().getColor(R.color.text_red));
        holder.mTvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at tap time, so a listener set after the rows were bound still
                // gets clicks; with none set, the tap does nothing.
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_item_my_reward_divider)
        View mDivider;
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

        protected ItemViewHolder() {
            super(null);
        }
    }

    public interface CouponItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(CouponItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The list is kept as given, not copied, so later changes to it show only after another
     * setCoupons or notify call.
     */
    public void setCoupons(List<CouponInfoBean.DataBeanX.DataBean> coupons) {
        this.mCoupons = coupons;
        notifyDataSetChanged();
    }
}
