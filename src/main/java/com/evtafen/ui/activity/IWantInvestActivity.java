/*
 * Screen where a user enters an amount for one loan, picks at most one coupon and submits the
 * tender. initData starts five presenter loads: coupons, balance, loan details, account-opening
 * status and card-binding status. Each answer comes back through a TenderCallback method that
 * fills the views or stores state in fields. The bid click reads loanData, psw, couponType and
 * couponId from those fields and passes them to submitTender. The returned URL opens in
 * ZBankH5Activity, and onActivityResult maps each request code back to a set of reloads or to the
 * success dialog, while each edit of the amount field recomputes the payment and expected income.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.CouponBean;
import com.evtafen.bean.LoanInfoBean;
import com.evtafen.bean.TenderBean;
import com.evtafen.bean.ZBankStatusBean;
import com.evtafen.callback.TenderCallback;
import com.evtafen.presenter.UserCenterPresenter;
import com.evtafen.ui.widget.FlowRadioGroup;
import com.evtafen.ui.widget.dialog.ConfirmDialog;
import com.evtafen.ui.widget.dialog.MessageDialog;
import com.evtafen.util.ActivityStack;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;

import java.util.List;

/**
 * TextWatcher is for the amount field, and TenderCallback lets the presenter deliver every load
 * and submit result back to this screen.
 */
public class IWantInvestActivity extends BaseActivity implements TextWatcher,
        TenderCallback {
    private static final String TAG = IWantInvestActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mDivider;	// 分割线
    @BindView(R.id.tv_investment_title)
    TextView mTvInvestTitle;	// 投标标题
    @BindView(R.id.iv_investment_loan_type)
    ImageView mIvLoanType;	// 贷款类型图标
    @BindView(R.id.tv_investment_loan_id)
    TextView mTvLoanId;		// 借款标号
    @BindView(R.id.tv_investment_loan_type)
    TextView mTvLoanType;	// 贷款类型
    @BindView(R.id.tv_investment_deadline)
    TextView mTvDeadline;	// 出借期限
    @BindView(R.id.tv_investment_apr)
    TextView mTvApr;	// 年化收益
    @BindView(R.id.tv_investment_risk)
    TextView mTvRisk;	// 风险等级
    @BindView(R.id.tv_investment_amount)
    TextView mTvAmount;	// 出借总金额
    @BindView(R.id.tv_investment_left_amount)
    TextView mTvLeftAmount;	// 可出借金额
    @BindView(R.id.et_investment_start_loan)
    EditText mEtStartLoan;	// 出借金额输入框
    @BindView(R.id.tv_investment_avail)
    TextView mTvAvail;	// 我的可用余额
    @BindView(R.id.tv_investment_actual_payment)
    TextView mTvActualPayment; //实际支付金额
    @BindView(R.id.tv_investment_except_income)
    TextView mTvExceptIncome;	// 预期收益
    @BindView(R.id.ll_investment_psw)
    LinearLayout mLlPsw;	// 约标密码布局
    @BindView(R.id.et_investment_psw)
    EditText mEtPsw;		// 约标密码
    @BindView(R.id.ll_investment_relived)
    LinearLayout mLlRelived;	// 免单券
    @BindView(R.id.ll_investment_award)
    LinearLayout mLlAward;	// 返现券
    @BindView(R.id.ll_investment_addinterest)
    LinearLayout mLlAddinterest;
    @BindView(R.id.frg_investment_award)
    FlowRadioGroup mFrgAward;
    @BindView(R.id.frg_investment_addinterest)
    FlowRadioGroup mFrgAddinterest;
    @BindView(R.id.tv_investment_bid)
    TextView mTvBid;
    /**
     * Created in initData and reused by every later reload and by the bid tap, so initData has to
     * run before any of those.
     */
    private UserCenterPresenter mPresenter;

    /**
     * Read from the launch intent, or -1 when the extra is absent. It is used for the coupon and
     * loan-info loads, while the tender itself sends loanData.getId().
     */
    private int loanId;
    /**
     * These are the values sent with the tender. couponType and couponId are null until a coupon
     * control is touched, hold a kind and an id while a coupon is chosen, and become empty strings
     * once it is deselected or the not-now option is picked. psw is read from the field only for a
     * locked loan, set to empty for an unlocked one, and otherwise keeps its earlier value.
     */
    private String couponType, couponId, psw;
    private LoanInfoBean.DataBean loanData;
    /**
     * Status strings from onZBankStatus and onBindCardStatus; startRecharge compares them against
     * off and does nothing while either is still unset.
     */
    private String zbankStatus;
    private String bindCardStatus;

    /**
     * Single handler for the back, recharge and bid views; the binding class routes all three
     * clicks here.
     */
    @OnClick({R.id.ll_back, R.id.tv_investment_recharge,
            R.id.tv_investment_bid})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_investment_recharge:
                // 启动充值界面
                startRecharge();
                break;
            case R.id.tv_investment_bid:
                Logger.log(TAG, "coupon = " + couponType + ",couponId = "
                        + couponId);
                // Only emptiness is checked here, and the amount goes to the presenter as the
                // trimmed text without being parsed.
                final String amount = mEtStartLoan.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showShortToast(this, "请输入投资金额");
                    mEtStartLoan.requestFocus();
                } else if (loanData != null) { // a tap before the loan info has arrived is ignored
                    // For a locked loan the password field must be filled; the break leaves the
                    // switch, so nothing is submitted while it is empty.
                    if ("on".equals(loanData.getLock())) {
                        psw = mEtPsw.getText().toString().trim();
                        if (TextUtils.isEmpty(psw)) {
                            ToastUtils.showShortToast(this, "请输入约标密码");
                            mEtPsw.requestFocus();
                            break;
                        }
                    }
                    // Whichever callback answers the submit calls dismissLoadingDialog.
                    showLoadingDialog();
                    // 提交投标请求
                    mPresenter.submitTender(loanData.getId(), amount, psw,
                            couponType, couponId);
                }
                break;
        }
    }

    /**
     * 启动充值界面
     */
    private void startRecharge() {
        // A tap does nothing until both status loads have answered with non-empty values.
        if (!TextUtils.isEmpty(zbankStatus) && !TextUtils.isEmpty(bindCardStatus)) {
            // An unopened account is prompted first, even when the card is also unbound. The
            // recharge screen opens only when neither status is off.
            if ("off".equals(zbankStatus) || "off".equals(bindCardStatus)) {
                if ("off".equals(zbankStatus)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, "您还没有开户，无法进行充值操作！现在去开户吗？");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(mContext, ZBankH5Activity.class);
                            intent.putExtra("type", "存管账户注册");
                            intent.putExtra("url", getString(R.string.base_url) + "api/user/zbankRegister.html");
                            // Request code 2 makes onActivityResult reload both statuses plus
                            // coupons and loan info when the page returns.
                            startActivityForResult(intent, 2);
                        }
                    });
                    confirmDialog.show();
                } else if ("off".equals(bindCardStatus)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, "您还没有绑卡，无法进行充值操作！现在去绑卡吗？");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(mContext, ZBankH5Activity.class);
                            intent.putExtra("type", "绑定银行卡");
                            intent.putExtra("url", getString(R.string.base_url) + "api/user/bindZbankCard");
                            // Request code 3 reloads the card status, coupons and loan info on
                            // return.
                            startActivityForResult(intent, 3);
                        }
                    });
                    confirmDialog.show();
                }
            } else {
                // Request code 1 reloads balance, coupons and loan info on return, so the new
                // balance shows.
                startActivityForResult(new Intent(this, RechargeActivity.class),
                        1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investment;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("我要投资");
        mDivider.setVisibility(View.INVISIBLE);
        // When the caller gave no loan_id, -1 is passed on unchanged to the loads in initData.
        loanId = getIntent().getIntExtra("loan_id", -1);
        Logger.log(TAG, "" + loanId);
    }

    @Override
    protected void initData() {
        // Every callback below calls dismissLoadingDialog, whichever of the five loads answers.
        showLoadingDialog();
        mPresenter = new UserCenterPresenter(this, this);
        // 加载可用优惠券
        mPresenter.loadCoupons(loanId);
        // 加载可用余额
        mPresenter.loadBalance();
        // 加载正常借款信息
        mPresenter.loadLoanInfo(loanId);
        // 加载用户开户状态
        mPresenter.loadZBankStatus();
        // 加载用户绑卡状态
        mPresenter.loadBindCardStatus();
    }

    @Override
    protected void initListeners() {
        // Only onTextChanged does work; the other two TextWatcher methods are empty.
        mEtStartLoan.addTextChangedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are 1 recharge, 2 account opening, 3 card binding, 4 login and 6 tender
        // page. For 1 to 4 the result code is ignored, so the reloads run even if the user backed
        // out, and any other code does nothing.
        switch (requestCode) {
            case 1:
            // After a login the token is new, so balance, coupons and loan info are fetched again.
            case 4:
                showLoadingDialog();
                // 刷新投资信息
                mPresenter.loadBalance();
                mPresenter.loadCoupons(loanId);
                mPresenter.loadLoanInfo(loanId);
                break;
            case 2:
                showLoadingDialog();
                // 刷新投资信息
                mPresenter.loadZBankStatus();
                mPresenter.loadBindCardStatus();
                mPresenter.loadCoupons(loanId);
                mPresenter.loadLoanInfo(loanId);
                break;
            case 3:
                showLoadingDialog();
                // 刷新投资信息
                mPresenter.loadBindCardStatus();
                mPresenter.loadCoupons(loanId);
                mPresenter.loadLoanInfo(loanId);
                break;
            // Only result 801 from the tender page reaches the success dialog; any other result
            // code leaves the screen as it is.
            case 6:
                switch (resultCode) {
                    case 801: // 投标成功回调
                        MessageDialog messageDialog = new MessageDialog(this, "投标成功，查看投资详情！");
                        messageDialog.setOnConfirmListener(new MessageDialog.AlertDialogListener() {
                            @Override
                            public void onConfirm() {
                                try {
                                    // The top two entries of the ActivityStack list are removed
                                    // before the investment list opens. Any exception from these
                                    // lookups or removals is printed, and the navigation still
                                    // goes ahead.
                                    final BaseActivity topActivity = ActivityStack.getActivity(ActivityStack.activities.size() - 1);
                                    final BaseActivity belowTopActivity = ActivityStack.getActivity(ActivityStack.activities.size() - 2);
                                    ActivityStack.removeActivity(topActivity);
                                    ActivityStack.removeActivity(belowTopActivity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent(mContext,
                                        MyInvestmentActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        messageDialog.show();
                        break;
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field blanks both derived amounts.
        if (TextUtils.isEmpty(s)) {
            mTvActualPayment.setText("");
            mTvExceptIncome.setText("");
        } else {
            try {
                // Integer.valueOf accepts only whole numbers within int range, so an input such as
                // 12.5, or one past 2147483647, throws and ends in the catch below.
                Integer amount = Integer.valueOf(s.toString());
                // This is set before the income is computed, so if a later step throws, the
                // payment text is already updated while the income keeps its old value.
                mTvActualPayment.setText(MoneyUtils.formatMoney(s.toString()));
                float apr = Float.valueOf(loanData.getApr());
                // Income is amount × apr ÷ 12 × deadline, cast to an int, then divided by 100. For
                // 10000 with apr 12 and deadline 6: 10000×12÷12×6 = 60000, giving 600.0. The cast
                // drops any fraction before the division, so the result is truncated, not rounded,
                // to hundredths.
                float expectedIncome = (int) (amount * apr / 12 * Integer.valueOf(loanData
                        .getDeadline())) / 100f;
                mTvExceptIncome.setText(MoneyUtils.formatMoney(String.valueOf(expectedIncome)));
            } catch (Exception e) {
                // Every exception in the block lands here and shows the same too-large message,
                // including a null loanData when typing happens before showLoanInfo.
                ToastUtils.showShortToast(mContext, "输入金额过大");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /*-------------------------------------------数据回调--------------------------------------*/

    @Override
    public void showBalance(BalanceBean bean) {
        dismissLoadingDialog();
        // The balance string goes straight to formatMoney as the server sent it.
        mTvAvail.setText(MoneyUtils.formatMoney(bean.getData().getBalance()));
    }

    /**
     * 优惠券数据回调
     */
    @Override
    public void showCoupons(CouponBean bean) {
        dismissLoadingDialog();
        // Clearing all three containers first keeps a reload, such as one after a recharge or
        // login, from stacking a second set of coupon buttons.
        mLlRelived.removeAllViews();
        mFrgAward.removeAllViews();
        mFrgAddinterest.removeAllViews();
        // the rebuilt buttons are unselected, and so is the coupon sent with the tender
        couponType = null;
        couponId = null;
        // relived may be null and is checked. award and addinterest are dereferenced without a
        // check, so both lists must be present, though they may be empty.
        final CouponBean.DataBean.Bean relived = bean.getData().getRelived();
        final List<CouponBean.DataBean.Bean> award = bean.getData().getAward();
        final List<CouponBean.DataBean.Bean> addinterest = bean.getData()
                .getAddinterest();
        // The single relived coupon gets a checkbox rather than a radio group, so it can be
        // unticked to release the choice.
        if (relived != null) {
            mLlRelived.setVisibility(View.VISIBLE);
            View view = View.inflate(this, R.layout.textview, null);
            mLlRelived.addView(view);
            String formatRelived = MoneyUtils.trimDecimals(relived.getMoney());
            CheckBox checkbox = new CheckBox(mContext);
            checkbox.setText("¥" + formatRelived);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The three coupon kinds exclude each other: choosing one hides the other two
                    // groups, and releasing it shows again only the groups that have coupons.
                    if (isChecked) {
                        // 选中免单券，隐藏其他的券
                        mLlAward.setVisibility(View.GONE);
                        mLlAddinterest.setVisibility(View.GONE);

                        couponType = "relived";
                        couponId = String.valueOf(relived.getId());
                    } else {
                        if (award.size() == 0) {
                            mLlAward.setVisibility(View.GONE);
                        } else {
                            mLlAward.setVisibility(View.VISIBLE);
                        }
                        if (addinterest.size() == 0) {
                            mLlAddinterest.setVisibility(View.GONE);
                        } else {
                            mLlAddinterest.setVisibility(View.VISIBLE);
                        }
                        couponType = "";
                        couponId = "";
                    }
                }
            });
            mLlRelived.addView(checkbox);
        }
        if (award.size() != 0) {
            mLlAward.setVisibility(View.VISIBLE);
            RadioButton noUse = new RadioButton(mContext);
            // Id 0 marks not-now and coupon i gets id i+1, so the listener maps back with
            // checkedId - 1. For example, the second award button has id 2 and selects
            // award.get(1).
            noUse.setId(0);
            noUse.setText("暂不使用");
            mFrgAward.addView(noUse);
            for (int i = 0; i < award.size(); i++) {
                String formatAward = MoneyUtils.trimDecimals(award.get(i).getMoney());
                RadioButton awardButton = new RadioButton(mContext);
                awardButton.setText("¥" + formatAward);
                awardButton.setId(i + 1);
                mFrgAward.addView(awardButton);
            }
            mFrgAward
                    .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group,
                                                     int checkedId) {
                            // Any non-zero id means a real coupon was picked.
                            if (checkedId != 0) {
                                mLlRelived.setVisibility(View.GONE);
                                mLlAddinterest.setVisibility(View.GONE);

                                couponType = "award";
                                couponId = String.valueOf(award.get(checkedId - 1)
                                        .getId());
                            } else {
                                if (relived == null) {
                                    mLlRelived.setVisibility(View.GONE);
                                } else {
                                    mLlRelived.setVisibility(View.VISIBLE);
                                }
                                if (addinterest.size() == 0) {
                                    mLlAddinterest.setVisibility(View.GONE);
                                } else {
                                    mLlAddinterest.setVisibility(View.VISIBLE);
                                }
                                couponType = "";
                                couponId = "";
                            }
                        }
                    });
        }
        if (addinterest.size() != 0) {
            mLlAddinterest.setVisibility(View.VISIBLE);
            // Same id scheme as the award group: 0 for not-now and i+1 for coupon i.
            RadioButton noUse = new RadioButton(mContext);
            noUse.setText("暂不使用");
            noUse.setId(0);
            mFrgAddinterest.addView(noUse);
            for (int i = 0; i < addinterest.size(); i++) {
                // Add-interest values are shown as a plain number with a percent sign, while award
                // and relived amounts are shown in yuan with decimals trimmed.
                String formatAddinterest = MoneyUtils.formatMoneyPlain(
                        addinterest.get(i).getMoney());
                RadioButton addinterestButton = new RadioButton(mContext);
                addinterestButton.setText(formatAddinterest + "%");
                addinterestButton.setId(i + 1);
                mFrgAddinterest.addView(addinterestButton);
            }
            mFrgAddinterest
                    .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group,
                                                     int checkedId) {
                            if (checkedId != 0) {
                                mLlRelived.setVisibility(View.GONE);
                                mLlAward.setVisibility(View.GONE);

                                couponType = "addinterest";
                                couponId = String.valueOf(addinterest.get(checkedId - 1)
                                        .getId());
                            } else {
                                if (relived == null) {
                                    mLlRelived.setVisibility(View.GONE);
                                } else {
                                    mLlRelived.setVisibility(View.VISIBLE);
                                }
                                if (award.size() == 0) {
                                    mLlAward.setVisibility(View.GONE);
                                } else {
                                    mLlAward.setVisibility(View.VISIBLE);
                                }
                                couponType = "";
                                couponId = "";
                            }
                        }
                    });
        }
    }

    @Override
    public void showLoanInfo(LoanInfoBean bean) {
        dismissLoadingDialog();
        // The bid click and onTextChanged both read loanData; the bid click is ignored until this
        // callback has run.
        loanData = bean.getData();
        mTvInvestTitle.setText(loanData.getTitle());
        String loan_way = loanData.getLoan_way();
        // Only these two loan types set an icon; for any other value the image view keeps whatever
        // it already shows.
        if ("房贷".equals(loan_way)) {
            mIvLoanType.setImageResource(R.mipmap.house_loan);
        } else if ("车贷".equals(loan_way)) {
            mIvLoanType.setImageResource(R.mipmap.car_loan);
        }
        mTvLoanId.setText(String.valueOf(loanData.getId()));
        mTvLoanType.setText(loan_way);
        mTvDeadline.setText(loanData.getDeadline());
        mTvApr.setText(loanData.getApr());
        mTvRisk.setText(loanData.getRisk_level());
        mTvAmount.setText(MoneyUtils.formatMoneyInteger(loanData.getAmount()));
        mTvLeftAmount.setText(MoneyUtils.formatMoneyInteger(loanData.getCan_invested_money()));
        String lock = loanData.getLock();
        // A lock value other than on or off changes neither the layout nor psw.
        if ("on".equals(lock)) {      // 如果开启密码锁，显示输入密码布局
            mLlPsw.setVisibility(View.VISIBLE);
        } else if ("off".equals(lock)) { // 如果没有开启密码锁，隐藏密码布局
            mLlPsw.setVisibility(View.GONE);
            // Clearing psw here means an unlocked loan is submitted with an empty password, even
            // if an earlier load had it locked.
            psw = "";
        }
    }

    @Override
    public void onTokenError(String msg) {
        dismissLoadingDialog();
        // Messages other than these two only dismiss the dialog.
        if ("验证失败".equals(msg)) { // 验证失败，账户已在其他设备登录
            // 删除Token,跳转到登录界面登录
            SharedPreferencesUtils.remove(this, "token");
            MessageDialog messageDialog = new MessageDialog(this, "您的账户已经在其他移动设备端登录，请重新登录");
            messageDialog.setOnConfirmListener(new MessageDialog.AlertDialogListener() {
                @Override
                public void onConfirm() {
                    // 跳转到登录界面登录
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("tag", "tag_want_invest");
                    startActivityForResult(intent, 4);
                }
            });
            messageDialog.show();
        } else if ("Token过期".equals(msg)) { // 用户的Token过期
            // 删除Token,跳转到登录界面登录
            SharedPreferencesUtils.remove(this, "token");
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("tag", "tag_want_invest");
            startActivityForResult(intent, 4);
        }
    }

    @Override
    public void onAccountError(String msg) {
        dismissLoadingDialog();
        // An unopened account is offered the registration page (request 2). Declining it, like
        // confirming any other account error, reloads the loan info.
        if ("用户未开户".equals(msg)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "您还没有开户，无法进行投标操作！现在去开户吗？");
            confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(mContext, ZBankH5Activity.class);
                    intent.putExtra("type", "存管账户注册");
                    intent.putExtra("url", getString(R.string.base_url) + "api/user/zbankRegister.html");
                    startActivityForResult(intent, 2);
                }
            });
            confirmDialog.setOnCancelListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    showLoadingDialog();
                    mPresenter.loadLoanInfo(loanId);
                }
            });
            confirmDialog.show();
        } else {
            MessageDialog messageDialog = new MessageDialog(this, msg);
            messageDialog.setOnConfirmListener(new MessageDialog.AlertDialogListener() {
                @Override
                public void onConfirm() {
                    showLoadingDialog();
                    mPresenter.loadLoanInfo(loanId);
                }
            });
            messageDialog.show();
        }
    }

    @Override
    public void onTenderSuccess(TenderBean bean) {
        dismissLoadingDialog();
        // The server answers with a URL, and the tender is finished in that web page; request code
        // 6 with result 801 reports success back here.
        String url = bean.getData().getUrl();
        Intent intent = new Intent(mContext, ZBankH5Activity.class);
        intent.putExtra("type", "投标");
        intent.putExtra("url", url);
        startActivityForResult(intent, 6);
    }

    @Override
    public void onZBankStatus(ZBankStatusBean bean) {
        dismissLoadingDialog();
        // Stored for startRecharge; the recharge button stays inert until both this and the card
        // status have arrived.
        zbankStatus = bean.getData().getStatus();
    }

    @Override
    public void onBindCardStatus(BindCardStatusBean bean) {
        dismissLoadingDialog();
        bindCardStatus = bean.getData().getStatus();
    }

    @Override
    public void onMessage(String msg) {
        // The message is not shown; this callback only ends the loading state.
        dismissLoadingDialog();
    }

    @Override
    public void onNetworkError(String msg) {
        dismissLoadingDialog();
        // The message passed in is replaced by a fixed network-error toast.
        ToastUtils.showShortToast(this, "网络错误，请检查网络设置！");
    }
}
