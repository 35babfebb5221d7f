/*
 * Builds the account screen. It shows the user's balances and record counts, and it gates money
 * actions behind opening an account and binding a card. initView creates the AccountPresenter, and
 * loadData starts four loads through it: history, ZBank status, user info and card status. The
 * presenter answers through the AccountInfoCallback methods below, which fill the views and the
 * status and prefill fields that the click handlers read. Screens started for a result come back
 * to onActivityResult, where the request code picks which data to reload. LogoutEvent from
 * EventBus sets the flag that stops the reload after the settings screen returns.
 */
package com.evtafen.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.HistoryInfoBean;
import com.evtafen.bean.OpenAccountBean;
import com.evtafen.bean.UserInfoBean;
import com.evtafen.bean.ZBankStatusBean;
import com.evtafen.callback.AccountInfoCallback;
import com.evtafen.event.LogoutEvent;
import com.evtafen.event.PrivateApiFailedEvent;
import com.evtafen.presenter.AccountPresenter;
import com.evtafen.util.ImageLoaderUtils;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;
import com.evtafen.ui.activity.ActivityCenterActivity;
import com.evtafen.ui.activity.BindCardInfoActivity;
import com.evtafen.ui.activity.FinancialCountActivity;
import com.evtafen.ui.activity.FundRecordActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MyInvestmentActivity;
import com.evtafen.ui.activity.MyPointsActivity;
import com.evtafen.ui.activity.MyRewardActivity;
import com.evtafen.ui.activity.PaymentDetailActivity;
import com.evtafen.ui.activity.RechargeActivity;
import com.evtafen.ui.activity.SettingsActivity;
import com.evtafen.ui.activity.WithdrawCashActivity;
import com.evtafen.ui.activity.ZBankH5Activity;
import com.evtafen.ui.widget.dialog.BindCardDialog;
import com.evtafen.ui.widget.dialog.ConfirmDialog;
import com.evtafen.ui.widget.dialog.InfoDialog;
import com.evtafen.ui.widget.dialog.MessageDialog;
import com.evtafen.ui.widget.dialog.OpenAccountDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountFragment extends BaseLazyFragment implements AccountInfoCallback {

    private static final String TAG = AccountFragment.class.getSimpleName();

    /**
     * ButterKnife fills these view fields in createView, and the callbacks below write to them. A
     * callback that arrives before the view exists would therefore find them unset.
     */
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_account_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_account_asset)
    TextView mTvAsset;
    @BindView(R.id.tv_account_earn)
    TextView mTvEarn;
    @BindView(R.id.tv_account_frozen_fund)
    TextView mTvFrozenFund;
    @BindView(R.id.tv_account_avail)
    TextView mTvAvail;
    @BindView(R.id.tv_account_to_be_recovered)
    TextView mTvToBeRecovered;
    @BindView(R.id.tv_account_auto_bid)
    TextView mTvAutoBid;
    @BindView(R.id.tv_account_capital_record)
    TextView mTvCapitalRecord;
    @BindView(R.id.tv_account_my_investment)
    TextView mTvMyInvestment;
    @BindView(R.id.tv_account_points)
    TextView mTvPoints;
    /**
     * The four dots are shown or hidden by updateRedDots on each user-info load. The matching
     * click cases also hide them and mark them seen.
     */
    @BindView(R.id.view_account_capital_record_dot)
    View mCapitalRecordDot;
    @BindView(R.id.view_account_my_investment_dot)
    View mMyInvestmentDot;
    @BindView(R.id.view_account_points_dot)
    View mPointsDot;
    @BindView(R.id.view_account_reward_dot)
    View mRewardDot;

    // 开户入口
    @BindView(R.id.ll_open_account)
    LinearLayout mLlOpenAccount;
    /**
     * updateZBankStatus always sets this view to the same visibility as mLlOpenAccount.
     */
    @BindView(R.id.view_open_account)
    View mOpenAccount;

    /**
     * Created in initView and used by loadData, every click that loads or submits, and every
     * result case. initView therefore has to run before any of those.
     */
    private AccountPresenter accountPresenter;
    /**
     * Holds the latest bind-card dialog so showBindCardPage can dismiss it. Each new prompt
     * replaces the reference.
     */
    private BindCardDialog bindCardDialog;
    /**
     * Holds the latest open-account dialog so showOpenAccountPage can dismiss it. Both the click
     * case and the confirm prompts overwrite it.
     */
    private OpenAccountDialog openAccountDialog;

    /**
     * Stays null until updateZBankStatus runs. Only the value "off" makes bindBankCard and
     * isAccountReady prompt for opening an account.
     */
    private String zBankStatus;
    /**
     * Stays null until updateBindCardStatus runs. bindBankCard does nothing while it is null or
     * empty.
     */
    private String bindCardStatus;
    /**
     * True only between a LogoutEvent and the next onPause().
     */
    private boolean loggedOut;
    /**
     * These three come from updateCardInfo after loadHistory and prefill OpenAccountDialog. If the
     * dialog opens before history arrives, they are passed as null.
     */
    private String realName;
    private String idCard;
    private String bankCard;

    // 根据各项记录数的变化控制入口红点显示
    private void updateRedDots(UserInfoBean.DataBean data) {
        // 资金记录
        int fundRecord = (int) SharedPreferencesUtils.get(activity, "fund_record", -1);
        // The stored count defaults to -1, so the first load always shows the dot. After that, a
        // changed count shows the dot and clears the seen flag. An unchanged count hides the dot
        // only if the entry was tapped since. For example, with 5 stored and 7 received, the dot
        // shows and 7 is saved. The dot stays while the count is 7 until the user taps the entry.
        // The record counts are strings passed to Integer.valueOf, which throws
        // NumberFormatException if one is not an integer.
        if (fundRecord != Integer.valueOf(data.getFunds_records())) {
            mCapitalRecordDot.setVisibility(View.VISIBLE);
            // Clearing the flag makes later loads with the same count keep the dot until the user
            // opens the entry again.
            SharedPreferencesUtils.put(activity, "fund_record_b", false);
        } else if ((boolean) SharedPreferencesUtils.get(activity, "fund_record_b", false)) {
            mCapitalRecordDot.setVisibility(View.INVISIBLE);
        } else {
            mCapitalRecordDot.setVisibility(View.VISIBLE);
        }
        // The new count is saved whichever branch ran, so the next load compares against it.
        SharedPreferencesUtils.put(activity, "fund_record", Integer.valueOf(data.getFunds_records()));
        // 我的投资
        int investRecord = (int) SharedPreferencesUtils.get(activity, "invest_record", -1);
        if (investRecord != Integer.valueOf(data.getInvest_records())) {
            mMyInvestmentDot.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.put(activity, "invest_record_b", false);
        } else if ((boolean) SharedPreferencesUtils.get(activity, "invest_record_b", false)) {
            mMyInvestmentDot.setVisibility(View.INVISIBLE);
        } else {
            mMyInvestmentDot.setVisibility(View.VISIBLE);
        }
        SharedPreferencesUtils.put(activity, "invest_record", Integer.valueOf(data.getInvest_records()));
        // 我的积分
        int point = (int) SharedPreferencesUtils.get(activity, "score", -1);
        // Score is compared only after MoneyUtils.trimDecimals, and the same trimmed value is
        // saved below. Stored and fresh values therefore go through the same conversion.
        if (point != Integer.valueOf(MoneyUtils.trimDecimals(data.getScore()))) {
            mPointsDot.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.put(activity, "score_b", false);
        } else if ((boolean) SharedPreferencesUtils.get(activity, "score_b", false)) {
            mPointsDot.setVisibility(View.INVISIBLE);
        } else {
            mPointsDot.setVisibility(View.VISIBLE);
        }
        SharedPreferencesUtils.put(activity, "score", Integer.valueOf(MoneyUtils.trimDecimals(data.getScore())));
        // 我的奖励
        int coupon = (int) SharedPreferencesUtils.get(activity, "coupon_count", -1);
        // Coupon count follows the same rule. Its seen flag is set by the reward click case.
        if (coupon != Integer.valueOf(MoneyUtils.trimDecimals(data.getCoupon_num()))) {
            mRewardDot.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.put(activity, "coupon_count_b", false);
        } else if ((boolean) SharedPreferencesUtils.get(activity, "coupon_count_b", false)) {
            mRewardDot.setVisibility(View.INVISIBLE);
        } else {
            mRewardDot.setVisibility(View.VISIBLE);
        }
        SharedPreferencesUtils.put(activity, "coupon_count", Integer.valueOf(MoneyUtils.trimDecimals(data.getCoupon_num())));
    }

    @Override
    protected void loadData() {
        // Each success callback below calls hideLoading after its load returns. The four requests
        // are issued in this order, but nothing here waits for one before the next.
        showLoading();
        Logger.debug(TAG, "pointsLazyLoad");
        accountPresenter.loadHistory();
        accountPresenter.loadZBankStatus();
        accountPresenter.loadUserInfo();
        accountPresenter.loadBindCardStatus();
    }

    @Override
    protected void initView() {
        Logger.debug(TAG, "loadData");
        // The presenter gets this fragment as its AccountInfoCallback, so its results return to
        // the methods below.
        accountPresenter = new AccountPresenter(activity, this);
    }

    @Override
    protected void initArgs() {
        // This must stay paired with unregister in onDestroyView(). EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_account_settings, R.id.tv_account_sign_in, R.id.tv_account_with_draw_cash,
      R.id.tv_account_recharge, R.id.rl_account_auto_bid, R.id.rl_account_capital_record,
      R.id.rl_account_my_investment, R.id.rl_account_points, R.id.rl_account_reward,
      R.id.rl_account_financial_statistics, R.id.rl_account_payment_detail, R.id.rl_account_recommend_award,
      R.id.bind_bank_card, R.id.btn_zbank_account_detail, R.id.tv_open_account})
    void click(View view) {
        Intent intent;
        switch (view.getId()) {
            // 设置
            case R.id.iv_account_settings:
                Logger.debug(TAG, "设置");
                // Request code 4. On return, user info reloads unless a logout event arrived in
                // between.
                startActivityForResult(new Intent(activity, SettingsActivity.class), 4);
                break;
            // 签到
            case R.id.tv_account_sign_in:
                Logger.debug(TAG, "签到");
                // No local check runs before signing in. The indicator stays up until a callback
                // calls hideLoading.
                showLoading();
                accountPresenter.signIn();
                break;
            // 提现
            case R.id.tv_account_with_draw_cash:
                Logger.debug(TAG, "提现");
                // Withdraw and recharge open only when isAccountReady returns true. Otherwise the
                // user sees the open-account or bind-card prompt instead.
                if (isAccountReady()) {
                    startActivityForResult(new Intent(activity, WithdrawCashActivity.class),1);
                }
                break;
            // 充值
            case R.id.tv_account_recharge:
                Logger.debug(TAG, "充值");
                if (isAccountReady()) {
                    startActivityForResult(new Intent(activity, RechargeActivity.class),2);
                }
                break;
            // 自动投标
            case R.id.rl_account_auto_bid:
                Logger.debug(TAG, "自动投标");
                // This entry only shows a toast and opens no screen.
                ToastUtils.showShortToast(activity, "此功能暂不提供!");
                break;
            // 资金记录
            case R.id.rl_account_capital_record:
                Logger.debug(TAG, "资金记录");
                // Saving the seen flag keeps the dot hidden on later user-info loads as long as
                // the fund record count does not change.
                SharedPreferencesUtils.put(activity, "fund_record_b", true);
                mCapitalRecordDot.setVisibility(View.INVISIBLE);
                startActivity(new Intent(activity, FundRecordActivity.class));
                break;
            // 我的投资
            case R.id.rl_account_my_investment:
                Logger.debug(TAG, "我的投资");
                SharedPreferencesUtils.put(activity, "invest_record_b", true);
                mMyInvestmentDot.setVisibility(View.INVISIBLE);
                startActivity(new Intent(activity, MyInvestmentActivity.class));
                break;
            // 我的积分
            case R.id.rl_account_points:
                Logger.debug(TAG, "我的积分");
                SharedPreferencesUtils.put(activity, "score_b", true);
                mPointsDot.setVisibility(View.INVISIBLE);
                startActivity(new Intent(activity, MyPointsActivity.class));
                break;
            // 回款明细
            case R.id.rl_account_payment_detail:
                Logger.debug(TAG, "回款明细");
                startActivity(new Intent(activity, PaymentDetailActivity.class));
                break;
            // 我的奖励
            case R.id.rl_account_reward:
                Logger.debug(TAG, "我的奖励");
                mRewardDot.setVisibility(View.INVISIBLE);
                SharedPreferencesUtils.put(activity, "coupon_count_b", true);
                String eventToggle = (String) SharedPreferencesUtils.get(activity, "event_toggle", "");
                String eventName = (String) SharedPreferencesUtils.get(activity, "event_name", "");
                // Request code 7, whose result reloads user info and so re-runs updateRedDots.
                startActivityForResult(new Intent(activity, MyRewardActivity.class), 7);
                break;
            // 理财统计
            case R.id.rl_account_financial_statistics:
                Logger.debug(TAG, "理财统计");
                startActivity(new Intent(activity, FinancialCountActivity.class));
                break;
            // 推荐奖励
            case R.id.rl_account_recommend_award:
                startActivity(new Intent(activity, ActivityCenterActivity.class));
                break;
            // 银行绑卡
            case R.id.bind_bank_card:
                Logger.debug(TAG, "银行绑卡");
                Logger.info(TAG, "绑卡状态 --> " + bindCardStatus);
                // The logged status is the one bindBankCard is about to branch on. It may still be
                // null if its load has not returned.
                bindBankCard();
                break;
            // 存管账户明细
            case R.id.btn_zbank_account_detail:
                if (isAccountReady()) {
                    intent = new Intent(activity, ZBankH5Activity.class);
                    intent.putExtra("type", "存管账户明细");
                    // The page address is the base_url string resource plus a fixed path. It is
                    // shown only after isAccountReady passes.
                    intent.putExtra("url", getString(R.string.base_url) + "api/user/zbankActPage");
                    startActivity(intent);
                }
                break;
            // 开户
            case R.id.tv_open_account:
                // The dialog opens prefilled with the last history values. Its confirm sends the
                // possibly edited values to the presenter, and showOpenAccountPage later dismisses
                // it.
                openAccountDialog = new OpenAccountDialog(activity, realName, idCard, bankCard);
                openAccountDialog.show();
                openAccountDialog.setOnConfirmListener(new OpenAccountDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String realName, String idCard, String bankCard) {
                        showLoading();
                        accountPresenter.openAccount(realName, idCard, bankCard);
                    }
                });
                break;
        }
    }

    private void bindBankCard() {
        // The ZBank status is checked first. While it is "off", the card status is ignored and the
        // user is offered account opening instead.
        if ("off".equals(zBankStatus)) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(activity, "您还没有开户，部分功能因此受限！现在去开户吗？");
            confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    openAccountDialog = new OpenAccountDialog(activity, realName, idCard, bankCard);
                    openAccountDialog.show();
                    openAccountDialog.setOnConfirmListener(new OpenAccountDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String realName, String idCard, String bankCard) {
                            showLoading();
                            accountPresenter.openAccount(realName, idCard, bankCard);
                        }
                    });
                }
            });
            confirmDialog.show();
        } else if (!TextUtils.isEmpty(bindCardStatus)) {
            // An unbound card opens the dialog that collects a card number. The number goes to
            // loadBindCard, and showBindCardPage later dismisses this dialog.
            if ("off".equals(bindCardStatus)) {
                bindCardDialog = new BindCardDialog(activity);
                bindCardDialog.show();
                bindCardDialog.setOnBindCardListener(new BindCardDialog.OnBindCardListener() {
                    @Override
                    public void onBindCard(String bankCard) {
                        showLoading();
                        accountPresenter.loadBindCard(bankCard);
                    }
                });
            } else {
                // Any status other than "off" opens the card info screen. Its result (case 9)
                // reloads only the card status.
                startActivityForResult(new Intent(activity, BindCardInfoActivity.class),9);
            }
        }
    }

    /**
     * Returns true only when neither status equals "off". Statuses that are still null because
     * their load has not returned also pass. When the ZBank status is "off", only the open-account
     * prompt shows, even if the card status is "off" too. Both prompting branches return false, so
     * the caller starts nothing.
     */
    private boolean isAccountReady() {
        boolean ready = false;
        if ("off".equals(zBankStatus) || "off".equals(bindCardStatus)) {
            if ("off".equals(zBankStatus)) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(activity, "您还没有开户，部分功能因此受限！现在去开户吗？");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        openAccountDialog = new OpenAccountDialog(activity, realName, idCard, bankCard);
                        openAccountDialog.show();
                        openAccountDialog.setOnConfirmListener(new OpenAccountDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String realName, String idCard, String bankCard) {
                                showLoading();
                                accountPresenter.openAccount(realName, idCard, bankCard);
                            }
                        });
                    }
                });
                confirmDialog.show();
            } else if ("off".equals(bindCardStatus)) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(activity, "您还没有绑卡，部分功能因此受限！现在去绑卡吗？");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        bindCardDialog = new BindCardDialog(activity);
                        bindCardDialog.show();
                        bindCardDialog.setOnBindCardListener(new BindCardDialog.OnBindCardListener() {
                            @Override
                            public void onBindCard(String bankCard) {
                                showLoading();
                                accountPresenter.loadBindCard(bankCard);
                            }
                        });
                    }
                });
                confirmDialog.show();
            }

        } else {
            ready = true;
        }
        return ready;
    }

    @Override
    public void showDialogMessage(String message) {
        hideLoading();
        InfoDialog dialog = new InfoDialog(activity, message);
        dialog.show();
        dialog.setMessageDialogListener(new InfoDialog.MessageDialogListener() {
            @Override
            public void onConfirm() {
                showLoading();
                accountPresenter.loadUserInfo();
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // 重置登出标记
    @Override
    public void onPause() {
        super.onPause();
        // Lets the settings result (case 4) reload again after a logout was followed by onPause().
        loggedOut = false;
    }

    // 注销事件订阅
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The super call runs before unregistering, so the subscription lasts until the end of
        // onDestroyView().
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showBalance(BalanceBean balanceBean) {
        hideLoading();
        mTvAvail.setText(MoneyUtils.formatMoney(balanceBean.getData().getBalance()));
    }

    @Override
    public void showMessageAndReload(BaseBean baseBean) {
        hideLoading();
        InfoDialog dialog = new InfoDialog(activity, baseBean.getMsg());
        dialog.show();
        dialog.setMessageDialogListener(new InfoDialog.MessageDialogListener() {
            @Override
            public void onConfirm() {
                showLoading();
                accountPresenter.loadUserInfo();
            }
        });
    }

    @Override
    public void onEmpty(String msg) {

    }

    @Override
    public void showToast(String message) {
        hideLoading();
        ToastUtils.showShortToast(activity, message);
    }

    @Override
    public void showErrorToast(String message) {
        hideLoading();
        ToastUtils.showShortToast(activity, message);
    }

    @Override
    public void showWarningToast(String message) {
        hideLoading();
        ToastUtils.showShortToast(activity, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes map to the screens started in this class: 1 withdraw, 2 recharge, 4
        // settings, 5 account-opening page, 7 rewards, 8 card-binding page, 9 card info. Each case
        // reloads the data its screen can change.
        switch (requestCode) {
            case 1:
                showLoading();
                accountPresenter.loadBalance();
                accountPresenter.loadUserInfo();
                // Balance and user info reload whatever the result code. Only RESULT_OK also opens
                // the fund record list.
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(new Intent(activity, FundRecordActivity.class));
                }
                break;
            case 2:
                showLoading();
                accountPresenter.loadBalance();
                accountPresenter.loadUserInfo();
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(new Intent(activity, FundRecordActivity.class));
                }
                break;
            // Code 3 reloads user info only.
            case 3:
                showLoading();
                accountPresenter.loadUserInfo();
                break;
            case 4:
                // loggedOut is set by LogoutEvent and cleared in onPause(). Skipping the reload here
                // avoids requesting user info after a logout.
                if (!loggedOut) {
                    showLoading();
                    accountPresenter.loadUserInfo();
                }
                break;
            // 开户
            case 5:
                // After the account-opening page returns, all four statuses and figures are
                // reloaded. This keeps isAccountReady and the open-account entry in step with the
                // new state.
                showLoading();
                accountPresenter.loadUserInfo();
                accountPresenter.loadZBankStatus();
                accountPresenter.loadBalance();
                accountPresenter.loadBindCardStatus();
                break;
            // Same as case 5 without the card status reload.
            case 6:
                showLoading();
                accountPresenter.loadUserInfo();
                accountPresenter.loadZBankStatus();
                accountPresenter.loadBalance();
                break;
            case 7:
                showLoading();
                accountPresenter.loadUserInfo();
                break;
            // Cases 8 and 9 refresh only the card status, which bindBankCard and isAccountReady read.
            case 8:
                showLoading();
                accountPresenter.loadBindCardStatus();
                break;
            case 9:
                showLoading();
                accountPresenter.loadBindCardStatus();
                break;
        }
    }

    @Override
    public void handleError(String message) {
        // The loading indicator is hidden first, so it never stays up after any failed call.
        hideLoading();
        // Only this exact message shows the re-login dialog, and the token is removed only when it
        // is confirmed. "Token过期" removes the token silently. PrivateApiFailedEvent is posted for
        // every error, including these two.
        if ("验证失败".equals(message)) {
            final MessageDialog messageDialog = new MessageDialog(activity, "您的账户已经在其他移动设备端登录，请重新登录");
            messageDialog.setOnConfirmListener(new MessageDialog.AlertDialogListener() {
                @Override
                public void onConfirm() {
                    SharedPreferencesUtils.remove(activity, "token");
                    startActivity(new Intent(activity, LoginActivity.class));
                }
            });
            messageDialog.show();
        } else if ("Token过期".equals(message)) {
            SharedPreferencesUtils.remove(activity, "token");
        }
        EventBus.getDefault().post(new PrivateApiFailedEvent());
    }

    @Override
    public void updateBindCardStatus(BindCardStatusBean bindCardStatusBean) {
        hideLoading();
        // "off" makes bindBankCard and isAccountReady offer card binding.
        bindCardStatus = bindCardStatusBean.getData().getStatus();
    }

    @Override
    public void updateCardInfo(HistoryInfoBean historyInfoBean) {
        // Only stores the values for prefilling OpenAccountDialog. No view changes here.
        hideLoading();
        HistoryInfoBean.DataBean data = historyInfoBean.getData();
        realName = data.getRealname();
        idCard = data.getIdcard();
        bankCard = data.getBank_card();
    }

    @Override
    public void showOpenAccountPage(OpenAccountBean openAccountBean) {
        // The null check covers a result arriving when no open-account dialog was ever created in
        // this fragment.
        if (openAccountDialog != null) {
            openAccountDialog.dismiss();
        }
        hideLoading();
        Intent intent = new Intent(activity, ZBankH5Activity.class);
        intent.putExtra("type", "存管账户注册");
        intent.putExtra("url", openAccountBean.getData().getUrl());
        // Request code 5. Its result reloads user info, ZBank status, balance and card status.
        startActivityForResult(intent, 5);
    }

    @Override
    public void showBindCardPage(BindCardBean bindCardBean) {
        // The null check covers a result arriving when no bind-card dialog was ever created.
        if (bindCardDialog != null) {
            bindCardDialog.dismiss();
        }

        hideLoading();

        String url = bindCardBean.getData().getUrl();
        Intent intent = new Intent(activity, ZBankH5Activity.class);
        intent.putExtra("type", "绑定银行卡");
        intent.putExtra("url", url);
        // Request code 8. Its result reloads only the card status, so bindBankCard and
        // isAccountReady see the new state.
        startActivityForResult(intent, 8);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        hideLoading();
        UserInfoBean.DataBean userInfoData = userInfoBean.getData();

        // The avatar loads from the face URL through ImageLoaderUtils into the circular image
        // view.
        ImageLoaderUtils.loadImage(activity, userInfoData.getFace(), mCivHead);

        mTvNickName.setText(userInfoData.getUsername());
        mTvAsset.setText(MoneyUtils.formatMoney(userInfoData.getTotal_money()));
        mTvEarn.setText(MoneyUtils.formatMoney(userInfoData.getNet_income()));
        mTvFrozenFund.setText(MoneyUtils.formatMoney(userInfoData.getFrozen()));
        mTvAvail.setText(MoneyUtils.formatMoney(userInfoData.getBalance()));
        mTvToBeRecovered.setText(MoneyUtils.formatMoney(userInfoData.getWait_received_interest()));
        // Record counts are shown as received, while money fields go through
        // MoneyUtils.formatMoney.
        mTvCapitalRecord.setText(userInfoData.getFunds_records());
        mTvMyInvestment.setText(userInfoData.getInvest_records());
        mTvPoints.setText(MoneyUtils.formatMoneyInteger(userInfoData.getScore()));

        // Only "on" and "off" change the text. Any other value leaves the previous text in place.
        String autoBid = userInfoData.getAutobid();
        if ("on".equals(autoBid)) {
            mTvAutoBid.setText(getString(R.string.account_auto_bid_open));
        } else if ("off".equals(autoBid)) {
            mTvAutoBid.setText(getString(R.string.account_auto_bid_close));
        }

        // Run last so the dots reflect this load. It also saves the counts that the next load is
        // compared with.
        updateRedDots(userInfoData);
    }

    @Override
    public void updateZBankStatus(ZBankStatusBean zBankStatusBean) {
        hideLoading();
        // The stored value is what bindBankCard and isAccountReady read. Any value other than
        // "off", including null, hides the open-account entry.
        zBankStatus = zBankStatusBean.getData().getStatus();
        if ("off".equals(zBankStatus)) {
            mLlOpenAccount.setVisibility(View.VISIBLE);
            mOpenAccount.setVisibility(View.VISIBLE);
        } else {
            mLlOpenAccount.setVisibility(View.GONE);
            mOpenAccount.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLogout(LogoutEvent logoutEvent) {
        loggedOut = true;
    }
}
