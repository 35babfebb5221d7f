/*
 * Shows a user's investments as a RecyclerView list, one inflated row per bean, and opens a detail
 * screen when a row is tapped. Rows come from setInvestments (which replaces the rows and also
 * supplies the status-to-label map), addInvestments (which appends further rows) and clear. Each
 * of these calls notifyDataSetChanged, so every visible row is rebound. onCreateViewHolder
 * inflates a row and wraps it in ItemViewHolder, and onBindViewHolder hands that holder to
 * bindItem, which reads only the shared investments list and the statusTexts map.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.InvestListBean;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.util.MoneyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyInvestmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context                           context;
    private final LayoutInflater              inflater;
    /**
     * Starts empty. setInvestments replaces its rows with a copy of the caller's, and
     * addInvestments and clear change it in place.
     */
    private List<InvestListBean.DataBeanX.DataBean> investments = new ArrayList<>();
    /**
     * Maps a bean's status code to the text shown for it. It starts empty, so rows added by
     * addInvestments before any setInvestments call find no labels.
     */
    private HashMap<String, String> statusTexts = new HashMap<>();

    /**
     * The context is also captured by each row's click handler to start the detail activity.
     */
    public MyInvestmentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * ButterKnife.bind in the constructor fills every view field, so all of them are non-null once
     * the holder exists.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_investment_title)
        TextView      mTvTitle;
        @BindView(R.id.tv_investment_status)
        TextView      mTvStatus;
        @BindView(R.id.iv_investment_loan_type)
        ImageView     mIvLoanType;
        @BindView(R.id.tv_investment_loan_id)
        TextView      mTvLoanId;
        @BindView(R.id.tv_investment_loan_type)
        TextView      mTvLoanType;
        @BindView(R.id.tv_investment_deadline)
        TextView      mTvDeadline;
        @BindView(R.id.tv_investment_apr)
        TextView      mTvApr;
        @BindView(R.id.tv_investment_risk)
        TextView      mTvRisk;
        @BindView(R.id.tv_investment_amount)
        TextView      mTvAmount;
        @BindView(R.id.tv_investment_coupon)
        TextView      mTvCoupon;
        @BindView(R.id.ll_investment_coupon)
        LinearLayout  mLlCoupon;
        @BindView(R.id.tv_investment_except_income)
        TextView      mTvExpectIncome;
        @BindView(R.id.tv_investment_loan_time)
        TextView      mTvLoanTime;
        @BindView(R.id.ll_investment_item)
        LinearLayout  mLlItem;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The position indexes investments directly, so it must be below getItemCount.
     */
    private void bindItem(ItemViewHolder holder, int position) {
        final InvestListBean.DataBeanX.DataBean bean = investments.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        String status = bean.getStatus();
        // A status with no entry in the map yields null, and that null is passed to setText as is.
        String statusText = statusTexts.get(status);
        holder.mTvStatus.setText(statusText);
        // The loan way chooses the icon; only the two literal values compared below set an image
        // here.
        String loan_way = bean.getLoan_way();
        if("房贷".equals(loan_way)){
            holder.mIvLoanType.setImageResource(R.mipmap.house_loan);
        }else if("车贷".equals(loan_way)){
            holder.mIvLoanType.setImageResource(R.mipmap.car_loan);
        }
        holder.mTvLoanId.setText(String.valueOf(bean.getLoan_id()));
        holder.mTvLoanType.setText(loan_way);
        holder.mTvDeadline.setText(bean.getDeadline());
        holder.mTvApr.setText(bean.getApr());
        holder.mTvRisk.setText(bean.getRisk_level());
        // The amount uses integer formatting, while expected income below uses formatMoney; both
        // helpers come from MoneyUtils.
        holder.mTvAmount.setText(MoneyUtils.formatMoneyInteger(bean.getMoney()));
        if (TextUtils.isEmpty(bean.getCoupon())) {
            // INVISIBLE rather than GONE keeps the coupon block's space in the layout.
            holder.mLlCoupon.setVisibility(View.INVISIBLE);
        } else {
            holder.mLlCoupon.setVisibility(View.VISIBLE);
            holder.mTvCoupon.setText(bean.getCoupon());
        }
        holder.mTvExpectIncome.setText(MoneyUtils.formatMoney(bean.getIncome()));
        holder.mTvLoanTime.setText(bean.getCreate_time());
        // A new listener is set on every bind. Because bean is final, the handler sends the loan
        // id of the bean bound at this moment, and rebinding the holder replaces the listener.
        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InvestmentDetailActivity.class);
                // The detail screen receives the id under the "loan_id" extra key.
                intent.putExtra("loan_id", bean.getLoan_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // setInvestments copies into this list, so it is never null once the adapter exists.
        return investments != null ? investments.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the view itself.
        View view = inflater.inflate(R.layout.item_my_investment, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Appends after the current rows and leaves statusTexts unchanged. addAll copies the caller's
     * elements into this list, and passing null throws.
     */
    public void addInvestments(List<InvestListBean.DataBeanX.DataBean> investments) {
        this.investments.addAll(investments);
        notifyDataSetChanged();
    }

    /**
     * Clears the old list and then copies the caller's rows into it. The status map is
     * replaced, not merged.
     */
    public void setInvestments(List<InvestListBean.DataBeanX.DataBean>  investments, HashMap<String, String> statusTexts) {
        this.investments.clear();
        this.investments.addAll(investments);
        this.statusTexts = statusTexts;
        notifyDataSetChanged();
    }

    /**
     * Empties the rows but keeps statusTexts.
     */
    public void clear(){
        investments.clear();
        notifyDataSetChanged();
    }


}
