/*
 * Lets the user top up a balance. initData shows a loading dialog and asks BalancePresenter for
 * the current balance, which comes back through showBalance or showError, and both close the
 * dialog. Pressing tv_recharge sends the formatted amount to checkPass. showCheckPass then opens
 * ZBankH5Activity with the returned url under request code 1. Only when that screen ends with
 * result code 801 does this activity report RESULT_OK to its caller and finish.
 */
package com.evtafen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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
import com.evtafen.callback.BalanceCheckCallback;
import com.evtafen.presenter.BalancePresenter;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.ToastUtils;

public class RechargeActivity extends BaseActivity implements TextWatcher, BalanceCheckCallback {

    private static final String TAG = RechargeActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.tv_recharge_current_balance)
    TextView mTvCurrentBalance;
    @BindView(R.id.et_recharge)
    EditText mEtRecharger;
    @BindView(R.id.iv_recharge_safe_desc)
    ImageView mIvSafeDesc;
    @BindView(R.id.tv_recharge_safe_desc)
    TextView mTvSafeDesc;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;

    /**
     * Created in initData; the tv_recharge click calls it, so that click depends on initData
     * having already run.
     */
    private BalancePresenter presenter;

    @OnClick({R.id.ll_back, R.id.iv_right, R.id.tv_recharge})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                Intent i = new Intent(this, HelpActivity.class);
                i.putExtra("title", "帮助");
                // The help page address is base_url with the api/rechargeHelp path appended;
                // HelpActivity also receives a title extra.
                i.putExtra("url", getString(R.string.base_url) + "api/rechargeHelp");
                startActivity(i);
                break;
            case R.id.tv_recharge:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any view's window token identifies this window, so the divider's token is enough
                // to close the keyboard before the request starts.
                imm.hideSoftInputFromWindow(mDivider.getWindowToken(), 0);

                // Trimmed input is formatted by MoneyUtils.formatMoneyPlain and passed straight to
                // checkPass. The dialog opened next stays up until showCheckPass or showError
                // closes it.
                String amount = mEtRecharger.getText().toString().trim();
                presenter.checkPass(MoneyUtils.formatMoneyPlain(amount));
                showLoadingDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("充值");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.help);
        mDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        presenter = new BalancePresenter(this, this);
        presenter.loadBalance();
    }

    @Override
    protected void initListeners() {
        mEtRecharger.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showBalance(BalanceBean balanceBean) {
        dismissLoadingDialog();
        mTvCurrentBalance.setText(MoneyUtils.formatMoney(balanceBean.getData().getBalance()));
    }

    @Override
    public void showCheckPass(CheckPassBean checkPassBean) {
        dismissLoadingDialog();
        // Request code 1 here is the value onActivityResult checks to recognise this screen's
        // return.
        Intent i = new Intent(mContext, ZBankH5Activity.class);
        i.putExtra("type", "充值");
        i.putExtra("url", checkPassBean.getData().getUrl());
        startActivityForResult(i, 1);
    }

    @Override
    public void showError(String error) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(mContext, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code leaves this screen open; super still runs for every
        // result, including after finish().
        if (requestCode == 1 && resultCode == 801) {
            setResult(RESULT_OK);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
