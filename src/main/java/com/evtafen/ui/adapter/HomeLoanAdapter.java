/*
 * Feeds a RecyclerView home screen: row 0 is a banner with three running totals, and each later
 * row shows one loan from a single flattened list, with row 1 in the new-loan layout and the rest
 * in the recommend layout. setHomePageData merges the newbie, other and longloan lists into that
 * list, records when the data arrived, and cancels every running countdown before rebinding;
 * setSummary and setBanners store header data and rebind. At bind time, a loan with a start wait
 * gets a CountDownTimer that subtracts the time elapsed since the data arrived. The timer is kept
 * in a shared map so that setHomePageData and cancelAllTimers can stop it. A banner tap opens a
 * native screen chosen by action, or a web page chosen by url.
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
import com.evtafen.event.HomeMoreClickEvent;
import com.evtafen.bean.HomeBannerBean;
import com.evtafen.bean.HomePageInfoBean;
import com.evtafen.util.ActivityStack;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.MallActivity;
import com.evtafen.ui.activity.RegisterActivity;
import com.evtafen.ui.widget.NumberRunningTextView;
import com.evtafen.ui.widget.convenientbanner.ConvenientBanner;
import com.evtafen.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.evtafen.ui.widget.convenientbanner.holder.BannerHolder;
import com.evtafen.ui.widget.convenientbanner.listener.OnBannerItemClickListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeLoanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnBannerItemClickListener {

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder.
     * They depend only on the row's position, not on its item data.
     */
    private static final int BANNER = 0;
    private static final int NEW = 1;
    private static final int RECOMMEND = 2;

    /**
     * Flattened loan list; adapter position p > 0 shows items.get(p - 1). It is never reassigned,
     * only cleared and refilled by setHomePageData.
     */
    private List<HomePageInfoBean.DataBean.NewbieBean> items = new ArrayList<>();
    /**
     * Banner metadata that onBannerClick reads at the same index as the page shown, so it must
     * line up with bannerUrls. It stays null until setBanners runs.
     */
    private List<HomeBannerBean.DataBean> bannerList;

    private ArrayList<String> bannerUrls = new ArrayList<>();
    private String totalInvest = "";
    private String totalEarn = "";
    private String safeDays = "";
    /**
     * Read only when the banner row binds. setAutoScroll does not rebind, so a change shows on the
     * next notify.
     */
    private boolean autoScroll;

    /**
     * Wall-clock millis of the last setHomePageData call. Countdowns subtract the time since then
     * from each loan's server wait.
     */
    private long dataTimestamp;
    private final LayoutInflater inflater;
    /**
     * Every running countdown, keyed by the hash code of its bid view, so rebinding the same
     * holder overwrites its entry. setHomePageData and cancelAllTimers empty it.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    private Context context;

    public HomeLoanAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    static class ItemBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_home_page)
        ConvenientBanner<String> mBanner;
        @BindView(R.id.tv_total_invest_money)
        NumberRunningTextView mTvTotal;
        @BindView(R.id.tv_total_earn_money)
        NumberRunningTextView mTvTotalEarn;
        @BindView(R.id.tv_run_safe_days)
        NumberRunningTextView mTvSafeDays;

        ItemBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ItemNewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_new_item_title)
        TextView mTvTitle;
        @BindView(R.id.tv_new_item_apr)
        TextView mTvApr;
        @BindView(R.id.tv_new_item_deadline)
        TextView mTvDeadline;
        @BindView(R.id.tv_new_item_money)
        TextView mTvMoney;
        @BindView(R.id.tv_new_item_left_money)
        TextView mTvLeftMoney;
        @BindView(R.id.tv_new_item_risk_level)
        TextView mTvRiskLevel;
        @BindView(R.id.tv_new_item_bid_now)
        TextView mTvBidNow;
        @BindView(R.id.tv_new_item_more)
        TextView mTvMore;

        @BindView(R.id.tv_plus)
        TextView mTvPlus;
        @BindView(R.id.tv_new_item_apr_reward)
        TextView mTvReward;
        @BindView(R.id.tv_reward_symbol)
        TextView mTvSymbol;

        /**
         * The timer last started for this holder, kept so that a rebind after recycling can cancel
         * it before a new one starts.
         */
        private CountDownTimer countDownTimer;

        ItemNewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ItemRecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_recommend_title)
        TextView mTvTitle;
        @BindView(R.id.tv_item_recommend_time)
        TextView mTvTime;
        @BindView(R.id.tv_item_recommend_apr)
        TextView mTvApr;
        @BindView(R.id.tv_item_recommend_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_item_recommend_left_money)
        TextView mTvLeftMoney;
        @BindView(R.id.tv_item_recommend_bid_now)
        TextView mTvBidNow;
        @BindView(R.id.ll_item_recommend)
        LinearLayout mItem;
        @BindView(R.id.view_item_recommend_divider)
        View mDivider;

        @BindView(R.id.tv_apr_reward)
        TextView mTvReward;
        /**
         * Same role as the new-loan holder's timer.
         */
        private CountDownTimer countDownTimer;

        ItemRecommendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void bindBannerViewHolder(ItemBannerViewHolder holder, int position) {
        // Pages are set again on every bind of row 0, so each notifyDataSetChanged passes in the
        // current bannerUrls.
        holder.mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, bannerUrls)
                .setOnBannerItemClickListener(this)
                .setPageIndicator(new int[]{R.drawable.shape_indicator_unfocus, R.drawable.shape_indicator_focus});

        // Turning changes only when the banner's state disagrees with autoScroll, so repeated
        // binds don't restart a banner that is already turning. 3000L is the page interval in ms.
        if (holder.mBanner.isTurning()) {
            if (!autoScroll) {
                holder.mBanner.stopTurning();
            }
        } else {
            if (autoScroll) {
                holder.mBanner.startTurning(3000L);
            }
        }

        // These strings come from setSummary and are empty until it is called.
        holder.mTvTotal.setContent(totalInvest);
        holder.mTvTotalEarn.setContent(totalEarn);
        holder.mTvSafeDays.setContent(safeDays);
    }

    /**
     * 绑定新手标
     */
    private void bindNewViewHolder(ItemNewViewHolder holder, int position) {
        // Only position 1 uses this holder type, so this row always shows items.get(0).
        final HomePageInfoBean.DataBean.NewbieBean item = items.get(position - 1);

        holder.mTvApr.setText(MoneyUtils.formatMoney(item.getApr()));
        holder.mTvDeadline.setText(item.getDeadline());
        holder.mTvMoney.setText(MoneyUtils.formatMoneyInteger(item.getAmount()));
        holder.mTvLeftMoney.setText(MoneyUtils.formatMoneyInteger(item.getCan_invested_money()));
        holder.mTvRiskLevel.setText(item.getRisk_level());
        holder.mTvTitle.setText(item.getTitle());
        //判断是否有年化奖励
        String reward = item.getReward_apr();
        // Double.valueOf throws NumberFormatException for a non-numeric reward. "0" and "0.00"
        // both hide the plus, value and symbol views. A null reward leaves their visibility as the
        // holder last had it.
        if (reward != null) {
            double rewardD = Double.valueOf(reward);
            if (rewardD == 0) {
                holder.mTvPlus.setVisibility(View.GONE);
                holder.mTvReward.setVisibility(View.GONE);
                holder.mTvSymbol.setVisibility(View.GONE);
            } else {
                holder.mTvPlus.setVisibility(View.VISIBLE);
                holder.mTvReward.setVisibility(View.VISIBLE);
                holder.mTvSymbol.setVisibility(View.VISIBLE);
                holder.mTvReward.setText(reward);
            }
        }

        holder.mTvBidNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = ActivityStack.activities.size();
                // The detail screen opens only when ActivityStack holds exactly one activity;
                // otherwise the tap does nothing. The loan id travels under the "loan_id" extra.
                if (size == 1) {
                    int id = item.getId();
                    Intent intent = new Intent(context, InvestmentDetailActivity.class);
                    intent.putExtra("loan_id", id);
                    context.startActivity(intent);
                }
            }
        });

        holder.mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts HomeMoreClickEvent on the default EventBus. Whatever reacts to it must be
                // registered there.
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeMoreClickEvent());
            }
        });

        // 重新绑定时停止该条目之前的倒计时
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // The server wait is in seconds, and zero means bidding is already open.
        long investStartWaitTime = item.getInvest_start_wait_time() * 1000L;
        if (investStartWaitTime == 0) {
            holder.mTvBidNow.setText(R.string.home_bid_now);
        } else {
            //还需要减去之前已过的时间
            long timeNow = System.currentTimeMillis();
            long passTime = timeNow - dataTimestamp;
            // Example: a 120 s wait bound 30 s after setHomePageData gives 120000 - 30000 = 90000
            // ms, ticking each second. If more time than the wait has passed, resetTime is zero or
            // negative and the timer finishes at once, which shows the bid label.
            long resetTime = investStartWaitTime - passTime;
            holder.countDownTimer = new CountDownTimer(resetTime, 1000) {
                @Override
                public void onFinish() {
                    holder.mTvBidNow.setText(R.string.home_bid_now);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The division truncates to whole seconds, so 1999 ms left shows as 1 second.
                    holder.mTvBidNow.setText(formatCountdown((int) (millisUntilFinished / 1000)));
                }
            }.start();
            // Registering the timer lets setHomePageData and cancelAllTimers stop it; the holder
            // field alone only covers rebinds of this holder.
            countDownTimers.put(holder.mTvBidNow.hashCode(), holder.countDownTimer);
        }
    }

    /**
     * 绑定推荐标
     */
    private void bindRecommendViewHolder(ItemRecommendViewHolder holder, int position) {
        // The last adapter position is items.size(), because row 0 is the banner; with 3 loans
        // only position 3 shows the divider.
        if (position == items.size()) {
            holder.mDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mDivider.setVisibility(View.GONE);
        }

        final HomePageInfoBean.DataBean.NewbieBean item = items.get(position - 1);

        holder.mTvTitle.setText(item.getTitle());
        holder.mTvApr.setText(MoneyUtils.formatMoney(item.getApr()));
        holder.mTvAmount.setText(MoneyUtils.formatMoneyInteger(item.getAmount()));
        holder.mTvLeftMoney.setText(MoneyUtils.formatMoneyInteger(item.getCan_invested_money()));
        // Drops the last three characters of create_time, so a 19-character value shows its first
        // 16. A value shorter than three characters makes substring throw.
        holder.mTvTime.setText(item.getCreate_time().substring(0, item.getCreate_time().length() - 3));

        //判断是否有年化奖励
        String reward = item.getReward_apr();
        // Same numeric rules as the new-loan row, except that a null reward hides the view here. A
        // nonzero "1.5" shows as "+1.5%".
        if (reward != null) {
            double rewardD = Double.valueOf(reward);
            if (rewardD == 0) {
                holder.mTvReward.setVisibility(View.GONE);
            } else {
                holder.mTvReward.setVisibility(View.VISIBLE);
                holder.mTvReward.setText(MessageFormat.format("+{0}%", reward));
            }
        } else {
            holder.mTvReward.setVisibility(View.GONE);
        }

        // The bid button and the whole row open the same detail screen under the same
        // single-activity check.
        holder.mTvBidNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = ActivityStack.activities.size();
                Logger.debug("HomeLoanAdapter","后台栈：" + size );
                if (size == 1) {
                    int id = item.getId();
                    Intent intent = new Intent(context, InvestmentDetailActivity.class);
                    intent.putExtra("loan_id", id);
                    context.startActivity(intent);
                }
            }
        });
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = ActivityStack.activities.size();
                Logger.debug("HomeLoanAdapter","后台栈：" + size );
                if (size == 1) {
                    int id = item.getId();
                    Intent intent = new Intent(context, InvestmentDetailActivity.class);
                    intent.putExtra("loan_id", id);
                    context.startActivity(intent);
                }
            }
        });

        // 重新绑定时停止该条目之前的倒计时
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // The countdown works as in bindNewViewHolder: seconds become ms, minus the time since
        // dataTimestamp, and the timer is registered in the shared map.
        long investStartWaitTime = item.getInvest_start_wait_time() * 1000L;
        if (investStartWaitTime == 0) {
            holder.mTvBidNow.setText(R.string.home_bid_now);
        } else {
            //还需要减去之前已过的时间
            long timeNow = System.currentTimeMillis();
            long passTime = timeNow - dataTimestamp;
            long resetTime = investStartWaitTime - passTime;
            holder.countDownTimer = new CountDownTimer(resetTime, 1000) {
                @Override
                public void onFinish() {
                    holder.mTvBidNow.setText(R.string.home_bid_now);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    holder.mTvBidNow.setText(formatCountdown((int) (millisUntilFinished / 1000)));
                }
            }.start();
            countDownTimers.put(holder.mTvBidNow.hashCode(), holder.countDownTimer);
        }
    }

    /**
     * Splits seconds into days, hours, minutes and seconds. For example, 3725 gives "01:02:05",
     * and 90061 gives 1 day plus "01:01:01", with the day count and 天 in front.
     */
    private String formatCountdown(int second) {
        int d, h, m, s;
        s = second % 60;
        m = second / 60 % 60;
        h = second / 3600 % 24;
        d = second / 3600 / 24;
        if (d == 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        } else {
            return String.format(Locale.CHINA, "%d天%02d:%02d:%02d", d, h, m, s);
        }
    }

    @Override
    public int getItemCount() {
        // One banner row plus one row per loan; with no loans, only the banner shows.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position: 0 is the banner, 1 is the new-loan layout, and every
        // later position uses the recommend layout.
        switch (position) {
            case 0:
                return BANNER;
            case 1:
                return NEW;
            default:
                return RECOMMEND;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type that getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case BANNER: {
                View view = inflater.inflate(R.layout.item_banner, parent, false);
                viewHolder = new ItemBannerViewHolder(view);
            }
            break;
            case NEW: {
                View view = inflater.inflate(R.layout.item_home_new, parent, false);
                viewHolder = new ItemNewViewHolder(view);
            }
            break;
            case RECOMMEND: {
                View view = inflater.inflate(R.layout.item_home_recomend, parent, false);
                viewHolder = new ItemRecommendViewHolder(view);
            }
            break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which matches the type chosen in onCreateViewHolder.
        if (holder instanceof ItemBannerViewHolder) {
            bindBannerViewHolder((ItemBannerViewHolder) holder, position);
        } else if (holder instanceof ItemNewViewHolder) {
            bindNewViewHolder((ItemNewViewHolder) holder, position);
        } else if (holder instanceof ItemRecommendViewHolder) {
            bindRecommendViewHolder((ItemRecommendViewHolder) holder, position);
        }
    }

    public void setHomePageData(HomePageInfoBean.DataBean data) {
        // Old countdowns stop before the list changes, since their holders may be rebound to other
        // loans.
        if (countDownTimers.size() > 0) {
            for (int i = 0; i < countDownTimers.size(); i++) {
                CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
                countDownTimer.cancel();
            }
        }

        countDownTimers.clear();

        //用来判断每条标还剩的时间
        dataTimestamp = System.currentTimeMillis();

        // dataTimestamp is set just above, so every countdown bound after this call measures
        // elapsed time from this refresh.
        items.clear();
        // Other and longloan entries are appended into the list returned by data.getNewbie(), so
        // that list itself grows. The final order is newbie, then other, then longloan, and the
        // first entry lands on the new-loan row. A null list from any getter throws
        // NullPointerException here or in the loops.
        List<HomePageInfoBean.DataBean.NewbieBean> mNewBeans = data.getNewbie();
        List<HomePageInfoBean.DataBean.OtherBean> otherList = data.getOther();
        // Each field is copied into a NewbieBean so that every row reads one type. reward_apr is
        // set only when present, so otherwise the new bean keeps its default.
        for (HomePageInfoBean.DataBean.OtherBean otherBean : otherList) {
            HomePageInfoBean.DataBean.NewbieBean newbieBean = new HomePageInfoBean.DataBean.NewbieBean();
            newbieBean.setAmount(otherBean.getAmount());
            newbieBean.setApr(otherBean.getApr());
            newbieBean.setCan_invested_money(otherBean.getCan_invested_money());
            newbieBean.setCreate_time(otherBean.getCreate_time());
            newbieBean.setDeadline(otherBean.getDeadline());
            newbieBean.setId(otherBean.getId());
            newbieBean.setRisk_level(otherBean.getRisk_level());
            newbieBean.setStatus(otherBean.getStatus());
            newbieBean.setTitle(otherBean.getTitle());
            newbieBean.setRemark_str(otherBean.getRemark_str());
            newbieBean.setInvest_start_wait_time(otherBean.getInvest_start_wait_time());
            //判断是否有年化奖励
            if (otherBean.getReward_apr() != null) {
                newbieBean.setReward_apr(otherBean.getReward_apr());
            }
            mNewBeans.add(newbieBean);
        }
        List<HomePageInfoBean.DataBean.LongloanBean> longloanList = data.getLongloan();
        // The same field copy, for the longloan entries.
        for (HomePageInfoBean.DataBean.LongloanBean longloanBean : longloanList) {
            HomePageInfoBean.DataBean.NewbieBean newbieBean = new HomePageInfoBean.DataBean.NewbieBean();
            newbieBean.setAmount(longloanBean.getAmount());
            newbieBean.setApr(longloanBean.getApr());
            newbieBean.setCan_invested_money(longloanBean.getCan_invested_money());
            newbieBean.setCreate_time(longloanBean.getCreate_time());
            newbieBean.setDeadline(longloanBean.getDeadline());
            newbieBean.setId(longloanBean.getId());
            newbieBean.setRisk_level(longloanBean.getRisk_level());
            newbieBean.setStatus(longloanBean.getStatus());
            newbieBean.setTitle(longloanBean.getTitle());
            newbieBean.setRemark_str(longloanBean.getRemark_str());
            newbieBean.setInvest_start_wait_time(longloanBean.getInvest_start_wait_time());
            //判断是否有年化奖励
            if (longloanBean.getReward_apr() != null) {
                newbieBean.setReward_apr(longloanBean.getReward_apr());
            }

            mNewBeans.add(newbieBean);
        }

        items.addAll(mNewBeans);

        // Rebinds every row, including the banner and its page setup.
        notifyDataSetChanged();
    }

    /**
     * Stores the three header strings shown by the running-number views and rebinds all rows.
     */
    public void setSummary(String total, String earn, String safeDays) {
        this.totalInvest = total;
        this.totalEarn = earn;
        this.safeDays = safeDays;
        notifyDataSetChanged();
    }

    /**
     * Both lists are kept as given. onBannerClick indexes bannerList by page position, so the two
     * lists must match in length and order.
     */
    public void setBanners(ArrayList<String> bannerUrls, List<HomeBannerBean.DataBean> list) {
        this.bannerUrls = bannerUrls;
        this.bannerList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; it takes effect the next time row 0 binds.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }


    @Override
    public void onBannerClick(int position) {
        // bannerList must have been set by setBanners before any tap, or this throws
        // NullPointerException.
        String url = bannerList.get(position).getUrl();
        String action = bannerList.get(position).getAction();

        //优先跳转深层
        if (!TextUtils.isEmpty(action)) {
            // A non-empty action takes priority over url. Only "mall" and "register" are handled;
            // any other action does nothing, even when a url is present.
            if ("mall".equals(action)) {
                // 积分商城
                Intent mall = new Intent(context, MallActivity.class);
                context.startActivity(mall);
            } else if ("register".equals(action)) {
                //注册
                Intent register = new Intent(context, RegisterActivity.class);
                register.putExtra("tag", "tag");
                context.startActivity(register);
            }
        } else if (!TextUtils.isEmpty(url)) {
            String finalUrl = url;

            // The "http" prefix check also matches "https". Any other value is treated as a path
            // under the base_url setting.
            if (!url.startsWith("http")) {
                // Example: a url of "/a" opens base_url + "/a".
                finalUrl = context.getString(R.string.base_url) + url;
            }

            Intent intent = new Intent(context, BannerH5Activity.class);
            intent.putExtra("title", bannerList.get(position).getTitle());
            intent.putExtra("url", finalUrl);
            context.startActivity(intent);
        }
    }

    /**
     * 取消所有的定时器
     */
    public void cancelAllTimers() {
        // Cancels each registered countdown and empties the map while keeping the items, so a
        // later bind starts fresh timers.
        if (countDownTimers.size() > 0) {
            for (int i = 0; i < countDownTimers.size(); i++) {
                CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
                countDownTimer.cancel();
            }
        }
        countDownTimers.clear();
    }
}
