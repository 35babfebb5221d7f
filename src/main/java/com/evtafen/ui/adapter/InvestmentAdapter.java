/*
 * Shows investment items in a RecyclerView and fills each row with text, a reward badge, a click
 * handler and a status that can be a live countdown. setItems and appendItems fill the adapter's
 * own list and record when each item arrived in startTimes. bindItem uses that time to work out
 * how much of the server's wait is left. Every started timer is also stored in countDownTimers, so
 * setItems and cancelTimers can stop them all. The row click opens the detail screen only when the
 * ActivityStack size matches what sourceTag implies.
 */
package com.evtafen.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.util.ActivityStack;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 投资列表
 */

public class InvestmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the constructor's context and used to inflate every row.
     */
    private final LayoutInflater inflater;
    private Context                                     context;
    private List<InvestmentInfoBean.DataBeanX.DataBean> items          = new ArrayList<>();
    /**
     * Timers keyed by the hash code of the row's state view, so binding the same holder again
     * replaces its entry instead of adding one. setItems and cancelTimers cancel every entry and
     * then empty the array.
     */
    private SparseArray<CountDownTimer>                 countDownTimers = new SparseArray<>();
    /**
     * Null or empty means a row click needs exactly one activity on the stack; any other value
     * means it needs two.
     */
    private String sourceTag;

    public InvestmentAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(context);
    }

    /**
     * When each item arrived, set in setItems and appendItems. Countdowns subtract the time since
     * then from the server wait, so rebinding a row continues toward the same deadline instead of
     * restarting.
     */
    private Map<InvestmentInfoBean.DataBeanX.DataBean, Long> startTimes = new HashMap<>();

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_investment_title) TextView     mTitle;
        @BindView(R.id.tv_item_investment_number) TextView    mNumber;
        @BindView(R.id.tv_item_investment_apr) TextView       mApr;
        @BindView(R.id.tv_item_investment_can_invest_amount) TextView mCanInvestAmount;
        @BindView(R.id.tv_item_investment_amount) TextView    mAmount;
        @BindView(R.id.tv_item_investment_time) TextView      mTime;
        @BindView(R.id.tv_item_investment_state) TextView     mState;
        @BindView(R.id.tv_item_investment_count) TextView     mCount;
        @BindView(R.id.ll_item_recommend) LinearLayout mItem;
        @BindView(R.id.tv_reward) TextView                  mTvReward;
        /**
         * The timer this holder started last. Binding a not-yet-started item cancels it before
         * choosing what the row shows.
         */
        private CountDownTimer                                      countDownTimer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills every view from items at position. The click listener captures the item object, not
     * the position.
     */
    private void bindItem(final ItemViewHolder holder, int position) {
        final InvestmentInfoBean.DataBeanX.DataBean item = items.get(position);
        holder.mTitle.setText(item.getTitle());
        holder.mNumber.setText(String.valueOf(item.getId()));
        holder.mApr.setText(MoneyUtils.formatMoney(item.getApr()));
        holder.mCanInvestAmount.setText(MoneyUtils.formatMoneyInteger(item.getAmount()));
        holder.mAmount.setText(MoneyUtils.formatMoneyInteger(item.getCan_invested_money()));
        holder.mTime.setText(item.getDeadline());
        String reward_apr = item.getReward_apr();
        // A null or zero reward_apr hides the badge. Any other value
        // shows as "+value%", for example "1.5" becomes "+1.5%". Text that is not a number makes
        // Double.valueOf throw.
        if (reward_apr!=null) {
            if (Double.valueOf(reward_apr) == 0.00) {
                holder.mTvReward.setVisibility(View.GONE);
            } else {
                holder.mTvReward.setVisibility(View.VISIBLE);
                holder.mTvReward.setText(MessageFormat.format("+{0}%", reward_apr));
            }
        } else {
            holder.mTvReward.setVisibility(View.GONE);
        }
        // The stack size is read when the row is clicked, not when it is bound. With an empty
        // sourceTag and a size of 1, or a set sourceTag and a size of 2, it starts
        // InvestmentDetailActivity with the item's id as "loan_id". Any other size does nothing.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //仅在后台栈深度与来源相符时打开详情
                int size = ActivityStack.activities.size();
                Logger.log("InvestmentAdapter", "后台栈 ：" + size);
                if (TextUtils.isEmpty(sourceTag)){
                    if (size == 1) {
                        int id = item.getId();
                        Intent intent = new Intent(context, InvestmentDetailActivity.class);
                        intent.putExtra("loan_id",id);
                        context.startActivity(intent);
                    }
                }else {
                    if (size == 2) {
                        int id = item.getId();
                        Intent intent = new Intent(context, InvestmentDetailActivity.class);
                        intent.putExtra("loan_id",id);
                        context.startActivity(intent);
                    }
                }
            }
        });

        // remark_str picks one of three displays: "未开始" may show a countdown, "投标中" shows the
        // bidding state, and any other text is shown as is on a gray background.
        String remark_str = item.getRemark_str();//标的状态信息
        // The server wait is in seconds, and multiplying by 1000L gives milliseconds in long
        // arithmetic: 120 becomes 120000.
        long waitTime = item.getInvest_start_wait_time() * 1000L;
        if ("未开始".equals(remark_str)) {
            //计时器当前entry有值，就清空它
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            // A zero wait needs no timer and shows the same 投标中 state as the bidding branch.
            if (waitTime == 0) {
                //state显示投标中
                holder.mCount.setVisibility(View.GONE);
                holder.mState.setVisibility(View.VISIBLE);
                holder.mState.setText("投标中");
                holder.mState.setBackgroundResource(R.drawable.shape_invest_normal);
            } else {
                //开启倒计时
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mState.setVisibility(View.GONE);
                holder.mCount.setBackgroundResource(R.drawable.shape_invest_gray);
                long currentTime = System.currentTimeMillis();
                // Remaining time is the wait minus the time since the item arrived. A 120 s wait
                // bound 30 s after loading starts at 90000 ms. A zero or negative remainder makes
                // CountDownTimer finish at once and show 投标中.
                holder.countDownTimer = new CountDownTimer(waitTime - (currentTime - startTimes.get(item)), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is in milliseconds, and integer division drops the
                        // remainder: 89500 ms becomes 89 s and shows as "00:01:29".
                        holder.mCount.setText(formatCountdown((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the count view itself switches to the 投标中 style
                        // while mState stays hidden.
                        holder.mCount.setText("投标中");
                        holder.mCount.setBackgroundResource(R.drawable.shape_invest_normal);
                    }
                }.start();
                // The key is the state view of this holder, so a recycled holder keeps one slot
                // and the latest timer overwrites the older one.
                countDownTimers.put(holder.mState.hashCode(), holder.countDownTimer);
            }
        } else {
            if ("投标中".equals(remark_str)) {
                //View显示投标中
                holder.mCount.setVisibility(View.GONE);
                holder.mState.setVisibility(View.VISIBLE);
                holder.mState.setText("投标中");
                holder.mState.setBackgroundResource(R.drawable.shape_invest_normal);
            } else {
                //显示其余状态
                holder.mCount.setVisibility(View.GONE);
                holder.mState.setVisibility(View.VISIBLE);
                holder.mState.setText(remark_str);
                holder.mState.setBackgroundResource(R.drawable.shape_invest_gray);
            }
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, and pads hours, minutes and
     * seconds to two digits. For 90061, s=1, m=1, h=1, d=1, which gives "1天01:01:01". For 3725, d
     * is 0, so the day part is dropped and the result is "01:02:05".
     */
    private String formatCountdown(int seconds) {
        String secondStr;
        String minuteStr;
        String hourStr;
        String dayStr;
        int s = seconds % 60;
        int m = (seconds / 60) % 60;
        int h = (seconds / 3600) % 24;
        int d = seconds / (3600 * 24);
        secondStr = String.format(Locale.CHINA,"%02d",s);
        minuteStr = String.format(Locale.CHINA,"%02d",m);
        hourStr = String.format(Locale.CHINA,"%02d",h);
        dayStr = String.valueOf(d);
        if (d==0){
            return String.format(Locale.CHINA,"%s:%s:%s",hourStr,minuteStr,secondStr);
        }else {
            return String.format(Locale.CHINA,"%s天%s:%s:%s",dayStr,hourStr,minuteStr,secondStr);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row view itself.
        View itemView = inflater.inflate(R.layout.item_investment, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * The new tag applies from the next click, since every row listener reads the field at click
     * time.
     */
    public void setSourceTag(String tag) {
        this.sourceTag=tag;
    }

    /**
     * Cancels all timers before swapping lists, so no old countdown keeps writing into recycled
     * rows. The caller's rows are copied into the adapter's own list; the caller's list is left
     * as it is.
     */
    public void setItems(List<InvestmentInfoBean.DataBeanX.DataBean> items) {
        //清空时取消当前正在运行的计时器
        for (int i = 0; i < countDownTimers.size(); i++) {
            int key = countDownTimers.keyAt(i);
            CountDownTimer downTimer = countDownTimers.get(key);
            downTimer.cancel();
        }
        //加载数据,重置时间
        startTimes.clear();
        countDownTimers.clear();
        this.items.clear();
        this.items.addAll(items);
        // Each item gets its own arrival time. The keys are the item objects, so lookups in
        // bindItem depend on the bean's equals and hashCode.
        for (InvestmentInfoBean.DataBeanX.DataBean item : items) {
            startTimes.put(item, System.currentTimeMillis());
        }
        notifyDataSetChanged();
    }

    /**
     * Adds to the adapter's own list. The new items' countdowns are measured from now, when their
     * page arrived.
     */
    public void appendItems(List<InvestmentInfoBean.DataBeanX.DataBean> items) {
        // Existing timers and startTimes entries are kept, so earlier rows keep counting toward
        // their own deadlines.
        this.items.addAll(items);
        for (InvestmentInfoBean.DataBeanX.DataBean item : items) {
            startTimes.put(item, System.currentTimeMillis());
        }
        notifyDataSetChanged();
    }

    /**
     * Stops and removes every timer in countDownTimers but leaves items and startTimes alone. A
     * later rebind therefore restarts each countdown from the time still left.
     */
    public void cancelTimers() {
        /*
        取消当前正在运行的计时器
         */
        for (int i = 0; i < countDownTimers.size(); i++) {
            int key = countDownTimers.keyAt(i);
            CountDownTimer downTimer = countDownTimers.get(key);
            downTimer.cancel();
        }
        countDownTimers.clear();
    }
}
