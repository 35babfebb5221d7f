/*
 * Lists rewards fetched with the status "use" and lets the user view a reward's income records in
 * a dialog. loadData sets up the list and presenter and requests the rewards; onVisible requests
 * them again each time, using the presenter created in loadData. showRewards switches between the
 * list and an empty layout and installs an item listener. Its view-income action asks the
 * presenter for coupon data and opens a CouponRewardDialog, which showCouponReward later fills in.
 */
package com.evtafen.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.bean.CouponRewardInfoBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.MyRewardBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.callback.RewardCallback;
import com.evtafen.presenter.RewardPresenter;
import com.evtafen.ui.adapter.MyRewardAdapter;
import com.evtafen.ui.widget.dialog.CouponRewardDialog;
import com.evtafen.util.ToastUtils;

import java.util.List;

public class CanNotUseRewardFragment extends BaseFragment implements RewardCallback {

    @BindView(R.id.rv_can_not_use_reward)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_can_not_use_reward_empty)
    LinearLayout mLlEmpty;
    private RewardPresenter rewardPresenter;
    private MyRewardAdapter rewardAdapter;
    /**
     * Most recent dialog opened from onViewIncome; showCouponReward writes into whichever dialog
     * this holds when the response comes back.
     */
    private CouponRewardDialog dialog;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_can_not_use_reward, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {
        showLoading();
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rewardAdapter = new MyRewardAdapter(activity);
        mRecyclerView.setAdapter(rewardAdapter);
        rewardPresenter = new RewardPresenter(this);
        rewardPresenter.loadMyReward("use");
    }

    @Override
    public void onVisible() {
        showLoading();
        rewardPresenter.loadMyReward("use");
    }

    @Override
    public void onFirstInvisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showCouponReward(CouponRewardInfoBean bean) {
        CouponRewardInfoBean.DataBean data = bean.getData();
        dialog.setData(data);
    }

    @Override
    public void showHistory(HistoryInfoBean bean) {

    }

    @Override
    public void showRewards(MyRewardBean bean) {
        // rewards must be non-null here, since size() is called on it directly; an empty list
        // shows the empty layout instead of the recycler view.
        hideLoading();
        final List<MyRewardBean.DataBean> rewards = bean.getData();
        if (rewards.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            rewardAdapter.setRewards(rewards);
            // The listener is replaced on every response and captures this response's list, so
            // position indexes the rewards currently shown.
            rewardAdapter.setListener(new MyRewardAdapter.OnRewardListener() {
                @Override
                public void onViewIncome(int position) {
                    MyRewardBean.DataBean reward = rewards.get(position);
                    int couponId = reward.getId();
                    String label = reward.getName();
                    // Known labels map to string resources, and any other label becomes the title
                    // unchanged. For example, "award" gives dialog_coupon_award_record, while
                    // "cash" would be shown as is.
                    String title;
                    if ("relived".equals(label)) {
                        title = getResources().getString(R.string.dialog_coupon_relived_record);
                    } else if ("award".equals(label)) {
                        title = getResources().getString(R.string.dialog_coupon_award_record);
                    } else if ("addinterest".equals(label)) {
                        title = getResources().getString(R.string.dialog_coupon_addinterest_record);
                    } else {
                        title = label;
                    }
                    // The request starts before the dialog is created; the dialog gets its data
                    // later, through showCouponReward.
                    rewardPresenter.loadCouponReward(label, couponId);
                    dialog = new CouponRewardDialog(activity, title);
                    dialog.show();
                }

                @Override
                public void onActivate() {

                }

                @Override
                public void onUse(int position) {

                }
            });
        }
    }

    @Override
    public void showOpenAccount(OpenAccountBean bean) {

    }

    @Override
    public void showError(String message) {
        // Hides the indicator before the toast, so a failed load does not leave loading on screen.
        hideLoading();
        ToastUtils.showShortToast(activity, message);
    }
}
