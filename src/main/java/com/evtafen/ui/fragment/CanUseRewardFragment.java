/*
 * Lists rewards fetched with the status "unused", keeps the user's stored identity details, and
 * drives account registration from a reward. loadData starts two requests: one for the rewards and
 * one for the history details that showHistory keeps for prefilling. Confirming the registration
 * dialog calls openAccount, and its response opens a web page with request code 101. When that
 * page returns, onActivityResult reloads the rewards. onVisible reloads the rewards through the
 * presenter created in loadData.
 */
package com.evtafen.ui.fragment;

import android.content.Intent;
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
import com.evtafen.event.UseCouponClickEvent;
import com.evtafen.ui.activity.ZBankH5Activity;
import com.evtafen.ui.adapter.MyRewardAdapter;
import com.evtafen.ui.widget.dialog.OpenAccountDialog;
import com.evtafen.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists unused rewards. Activating one opens account registration, and using one posts
 * UseCouponClickEvent and closes the host activity.
 */
public class CanUseRewardFragment extends BaseFragment implements RewardCallback {

    @BindView(R.id.rv_can_use_reward)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_can_use_reward_empty)
    LinearLayout mLlEmpty;
    private RewardPresenter rewardPresenter;
    private MyRewardAdapter rewardAdapter;
    /**
     * Dialog from the latest onActivate; it is null until the first activation, which is why
     * showOpenAccount checks it before dismissing.
     */
    private OpenAccountDialog openAccountDialog;
    /**
     * Prefilled into OpenAccountDialog. These stay null until the loadHistory response arrives.
     */
    private String realName;
    private String idCard;
    private String bankCard;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_can_use_reward, container, false);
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
        rewardPresenter.loadMyReward("unused");
        // Both responses call hideLoading, so the indicator shown above is hidden by whichever
        // response arrives first.
        rewardPresenter.loadHistory();
    }

    @Override
    public void onVisible() {
        showLoading();
        rewardPresenter.loadMyReward("unused");
    }

    @Override
    public void onFirstInvisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is the request code passed to startActivityForResult in showOpenAccount. The rewards
        // are reloaded whatever resultCode is, including a cancel.
        switch (requestCode) {
            case 101:
                rewardPresenter.loadMyReward("unused");
                break;
            default:
                break;
        }
    }

    @Override
    public void showCouponReward(CouponRewardInfoBean couponRewardInfoBean) {

    }

    @Override
    public void showHistory(HistoryInfoBean historyInfoBean) {
        hideLoading();
        HistoryInfoBean.DataBean data = historyInfoBean.getData();
        // These values overwrite any earlier ones and are read each time onActivate builds a new
        // dialog.
        realName = data.getRealname();
        bankCard = data.getBank_card();
        idCard = data.getIdcard();
    }

    @Override
    public void showRewards(MyRewardBean rewardBean) {
        hideLoading();
        final List<MyRewardBean.DataBean> rewards = rewardBean.getData();
        // An empty list shows the empty layout instead of the recycler view; the list must be
        // non-null, since size() is called on it.
        if (rewards.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            rewardAdapter.setRewards(rewards);
            rewardAdapter.setListener(new MyRewardAdapter.OnRewardListener() {

                @Override
                public void onActivate() {
                    // A new dialog is built on each activation, so it picks up the latest
                    // realName, idCard and bankCard.
                    openAccountDialog = new OpenAccountDialog(
                            activity,
                            realName,
                            idCard,
                            bankCard
                    );
                    openAccountDialog.setOnConfirmListener(new OpenAccountDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String realName, String idCard, String bankCard) {
                            showLoading();
                            rewardPresenter.openAccount(realName, idCard, bankCard);
                        }
                    });
                    openAccountDialog.show();
                }

                @Override
                public void onViewIncome(int position) {

                }

                @Override
                public void onUse(int position) {
                    // The clicked position is not sent with the event, so subscribers learn only
                    // that a coupon use was requested.
                    EventBus.getDefault().post(new UseCouponClickEvent());
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void showOpenAccount(OpenAccountBean bean) {
        if (openAccountDialog != null) {
            openAccountDialog.dismiss();
        }
        hideLoading();
        hideLoading();
        String url = bean.getData().getUrl();
        Intent intent = new Intent(activity, ZBankH5Activity.class);
        // type carries a label for the opened page, and url is the address returned in the
        // openAccount response.
        intent.putExtra("type", "存管账户注册");
        intent.putExtra("url", url);
        startActivityForResult(intent, 101);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        ToastUtils.showShortToast(activity, message);
    }
}
