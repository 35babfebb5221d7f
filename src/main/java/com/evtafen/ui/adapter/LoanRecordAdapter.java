/*
 * Shows loan records in a RecyclerView. Each row has an avatar, a mobile number, source text, a
 * shortened time, a whole-number amount and an optional coupon. setItems replaces and appendItems
 * extends the adapter's own list, and bindItem formats one row from it; rows have no click
 * handling.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.LoanRecordBean;
import com.evtafen.util.ImageLoaderUtils;
import com.evtafen.util.MoneyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 放款记录
 */
public class LoanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Always the adapter's own list, because setItems copies into it rather than keeping the
     * caller's list.
     */
    private List<LoanRecordBean.DataBeanX.DataBean> items = new ArrayList<>();
    private final LayoutInflater                        inflater;
    private Context                                     context;

    public LoanRecordAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(context);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_item_loan_head) CircleImageView mCivHead;
        @BindView(R.id.tv_item_loan_mobile) TextView       mTvMobile;
        @BindView(R.id.tv_item_loan_client) TextView       mTvClient;
        @BindView(R.id.tv_item_loan_time) TextView         mTvTime;
        @BindView(R.id.tv_item_loan_amount) TextView       mTvAmount;
        @BindView(R.id.tv_item_loan_discount) TextView     mTvDiscount;
        @BindView(R.id.view_item_loan_divider) View        mDivider;
        @BindView(R.id.tv_item_loan_coupon) TextView       mTvCoupon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindItem(ItemViewHolder holder, int position) {
        LoanRecordBean.DataBeanX.DataBean dataBean = items.get(position);
        //头像
        ImageLoaderUtils.loadImage(context, dataBean.getFace(), holder.mCivHead);
        //手机号
        holder.mTvMobile.setText(dataBean.getMobile());
        //客户来源
        holder.mTvClient.setText(dataBean.getRemark_str());
        //时间，去掉末尾三个字符
        String time = dataBean.getCreate_time().substring(0, (dataBean.getCreate_time()).length() - 3);
        holder.mTvTime.setText(time);
        //签约金额
        String money = dataBean.getMoney();
        // split takes a regex, so the dot is escaped. Only the text before the first dot is kept,
        // with no rounding: "12345.67" becomes "12345". A value with no dot passes through whole.
        String integerPart = money.split("\\.")[0];
        String amount = MoneyUtils.addThousandsSeparators(integerPart);
        holder.mTvAmount.setText(amount);
        //返点
        String coupon = dataBean.getCoupon();
        // TextUtils.isEmpty treats null as empty. INVISIBLE hides the coupon views but keeps their
        // space, so rows with and without a coupon keep the same layout.
        if (!TextUtils.isEmpty(coupon)) {
            holder.mTvDiscount.setVisibility(View.VISIBLE);
            holder.mTvCoupon.setVisibility(View.VISIBLE);
            holder.mTvDiscount.setText(coupon);
        } else {
            holder.mTvDiscount.setVisibility(View.INVISIBLE);
            holder.mTvCoupon.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_loan_record, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Clears the current list, then copies the caller's rows into it. The caller's list is left
     * as it is, and later appendItems calls add to the adapter's own list.
     */
    public void setItems(List<LoanRecordBean.DataBeanX.DataBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds the next page after the current rows. setItems does not have to run first, because
     * items starts as an empty list.
     */
    public void appendItems(List<LoanRecordBean.DataBeanX.DataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
