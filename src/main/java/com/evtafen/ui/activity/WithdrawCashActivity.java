/*
 * Withdrawal screen. initData loads the account balance and a safety description, and the confirm
 * button sends the entered amount for a password check. If the check succeeds, the returned URL
 * opens in ZBankH5Activity with request code 1. When that page ends with result code 801, the
 * screen shows a toast, reports RESULT_OK to its caller and closes. The help icon opens a help
 * page built from base_url.
 */
package com.evtafen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BalanceBean;
import com.evtafen.bean.CheckPassBean;
import com.evtafen.bean.SafeDescBean;
import com.evtafen.callback.BalanceSafeCallback;
import com.evtafen.presenter.WithdrawCashPresenter;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.ToastUtils;

/**
 * 提现页面
 */
public class WithdrawCashActivity extends BaseActivity implements BalanceSafeCallback, TextWatcher {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.iv_right) ImageView mIvRight;
    @BindView(R.id.view_divider) View mDivider;
    @BindView(R.id.tv_withdraw_current_balance) TextView mTvBalance;  // 账户余额
    @BindView(R.id.et_withdraw) EditText mEtWithdraw; // 提现金额
    @BindView(R.id.iv_withdraw_safe_desc) ImageView mIvSafeDesc;
    @BindView(R.id.tv_withdraw_safe_desc) TextView mTvSafeDesc;  // 提现到账时间
    @BindView(R.id.tv_withdraw_confirm) TextView mTvConfirm;  // 确认按钮

    /**
     * Created in initData; answers arrive through the BalanceSafeCallback methods below.
     */
    private WithdrawCashPresenter mPresenter;


    @OnClick({R.id.ll_back, R.id.tv_withdraw_confirm, R.id.iv_right})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            // 确认提现
            case R.id.tv_withdraw_confirm:
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any view in the window can supply the token, so the title's token is used to
                // hide the keyboard.
                imm.hideSoftInputFromWindow(mTvTitle.getWindowToken(), 0);

                // The trimmed text is passed through MoneyUtils.formatMoneyPlain, and the answer
                // arrives in onCheckPassSuccess or onError.
                String money = mEtWithdraw.getText().toString().trim();
                showLoadingDialog();
                // 检测密码是否设置
                mPresenter.checkPassword(MoneyUtils.formatMoneyPlain(money));
                Logger.
                    debug("WithdrawCashActivity", MoneyUtils.formatMoneyPlain(money));

                break;

            // 提现帮助
            case R.id.iv_right:
                Intent intent = new Intent(this, HelpActivity.class);
                intent.putExtra("title", "帮助");
                // The help page URL is base_url plus a fixed path.
                intent.putExtra("url", getString(R.string.base_url) + "api/cashHelp");
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取布局文件id
     * @return int 布局文件id
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }


    /**
     * 控件初始化
     */
    @Override protected void initViews() {
        mTvTitle.setText("提现");
        mDivider.setVisibility(View.INVISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.help);
    }


    /**
     * 数据加载初始化
     */
    @Override protected void initData() {
        // One loading dialog covers both loads; the loaded callbacks and onError each close it.
        showLoadingDialog();
        mPresenter = new WithdrawCashPresenter(this);
        mPresenter.loadBalance();
        mPresenter.loadSafeDesc();
    }


    /**
     * 事件处理逻辑
     */
    @Override protected void initListeners() {
        // Registers this activity as the TextWatcher of the amount field.
        mEtWithdraw.addTextChangedListener(this);
    }


    /**
     * 处理帐密回调数据
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 801 is acted on; any other result leaves the screen
        // open, and super runs in every case.
        if (requestCode == 1) {
            switch (resultCode) {
                // 提现成功
                case 801:
                    // 关闭当前页面
                    ToastUtils.showShortToast(mContext, "提现成功！");
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBalanceLoaded(BalanceBean balanceBean) {
        dismissLoadingDialog();

        // The balance is formatted for display by MoneyUtils.formatMoney.
        mTvBalance.setText(MoneyUtils.formatMoney(balanceBean.getData().getBalance()));
    }


    @Override
    public void onCheckPassSuccess(CheckPassBean checkPassBean) {
        dismissLoadingDialog();

        Intent intent = new Intent(mContext, ZBankH5Activity.class);
        intent.putExtra("type", "提现");
        // The page URL comes from the check response, not from base_url.
        intent.putExtra("url", checkPassBean.getData().getUrl());
        startActivityForResult(intent, 1);
    }


    @Override
    public void onSafeDescLoaded(SafeDescBean safeDescBean) {
        dismissLoadingDialog();
        String data = safeDescBean.getData();

        // The icon and text are set only for a non-empty description; otherwise both keep their
        // layout state.
        if (! TextUtils.isEmpty(data)) {
            mIvSafeDesc.setVisibility(View.VISIBLE);
            mTvSafeDesc.setText(data);
        }
    }


    @Override public void onError(String error) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(mContext, error);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override public void afterTextChanged(Editable s) {

    }

}
