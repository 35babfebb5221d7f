/*
 * Lets the user view and edit automatic bidding settings and switch automatic bidding on or off.
 * initData asks AutoBidPresenter for the current settings. showAutoBidInfo fills the views and
 * sets the state fields that every later action reads, so click refuses everything except back and
 * help until then. Each of the three amounts has an unlimited mode and a custom mode, tracked as a
 * string code; the rate and term ranges are chosen from pick lists. Any edit disables the toggle
 * button until saveSettings passes and showSaveResult reports success.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.AutoBidInfoBean;
import com.evtafen.bean.BaseBean;
import com.evtafen.callback.AutoBidCallback;
import com.evtafen.presenter.AutoBidPresenter;
import com.evtafen.ui.widget.dialog.PickerDialog;
import com.evtafen.util.Logger;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.ToastUtils;

import java.util.ArrayList;

/**
 * 自动投标
 */
public class AutoBidActivity extends BaseActivity implements TextWatcher, AutoBidCallback {

    @BindView(R.id.iv_right)
    ImageView mIvRight; // 右上角帮助

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.view_divider)
    View mDivider; // 为右上角隐藏的那条线

    @BindView(R.id.tv_auto_bid_status)
    TextView mTvStatus; // 投标状态

    @BindView(R.id.tv_auto_bid_avail)
    TextView mTvAvail; // 可用余额

    @BindView(R.id.tv_auto_bid_total)
    TextView mTvTotal; // 已用投资金额

    @BindView(R.id.tv_auto_bid_1)
    TextView mTv1; // 自动投标总额:
    @BindView(R.id.tv_auto_bid_unlimited_1)
    TextView mTvUnlimited1; // 不限额
    @BindView(R.id.tv_auto_bid_custom_1)
    TextView mTvCustom1; // 自定义
    @BindView(R.id.et_auto_bid_1)
    EditText mEt1; // 输入自动投标总额的edittext

    @BindView(R.id.tv_auto_bid_2)
    TextView mTv2; // 单次投标金额：
    @BindView(R.id.tv_auto_bid_unlimited_2)
    TextView mTvUnlimited2; // 不限额
    @BindView(R.id.tv_auto_bid_custom_2)
    TextView mTvCustom2; // 自定义
    @BindView(R.id.et_auto_bid_2)
    EditText mEt2; // 输入单次投标金额的edittext

    @BindView(R.id.tv_auto_bid_3)
    TextView mTv3; // 账户保留金额：
    @BindView(R.id.tv_auto_bid_unlimited_3)
    TextView mTvUnlimited3; // 不限额
    @BindView(R.id.tv_auto_bid_custom_3)
    TextView mTvCustom3; // 自定义
    @BindView(R.id.et_auto_bid_3)
    EditText mEt3; // 输入账户保留金额的edittext

    @BindView(R.id.tv_auto_bid_apr_min)
    TextView mTvAprMin; // 年利率最小值
    @BindView(R.id.tv_auto_bid_apr_max)
    TextView mTvAprMax; // 年利率最大值

    @BindView(R.id.tv_auto_bid_deadline_min)
    TextView mTvDeadlineMin; // 贷款期限最小值
    @BindView(R.id.tv_auto_bid_deadline_max)
    TextView mTvDeadlineMax; // 贷款期限最大值

    @BindView(R.id.tv_auto_bid_confirm)
    TextView mTvConfirm;

    private AutoBidPresenter presenter;

    /**
     * Null until showAutoBidInfo runs; click uses that to block edits before the settings exist.
     */
    private AutoBidInfoBean.DataBean bidInfo; // 自动投标详情
    private String totalState; // 自动投标总额的状态；不限额为“-1”，自定义为“-2”
    /**
     * Same codes as totalState, for the single-bid amount: "-1" is unlimited and "-2" is custom.
     */
    private String singleState;
    /**
     * The retained amount uses "0" for its unlimited choice and "-2" for custom; saveSettings
     * sends "0" in the unlimited case.
     */
    private String retainState;
    /**
     * Holds the action the button will request, which is the opposite of the current status: "on"
     * while bidding is off, "off" while it is on.
     */
    private String switchState; // 开启or关闭

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_bid;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("自动投标");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.help);
        mDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        presenter = new AutoBidPresenter(this, this);
        presenter.loadAutoBidInfo();
    }

    @Override
    protected void initListeners() {
        mEt1.addTextChangedListener(this);
        mEt2.addTextChangedListener(this);
        mEt3.addTextChangedListener(this);
    }

    @OnClick({R.id.ll_back, R.id.iv_right, R.id.tv_auto_bid_confirm,
            R.id.tv_auto_bid_unlimited_1, R.id.tv_auto_bid_unlimited_2, R.id.tv_auto_bid_unlimited_3,
            R.id.tv_auto_bid_custom_1, R.id.tv_auto_bid_custom_2, R.id.tv_auto_bid_custom_3,
            R.id.tv_auto_bid_save, R.id.tv_auto_bid_apr_min, R.id.tv_auto_bid_apr_max,
            R.id.tv_auto_bid_deadline_min, R.id.tv_auto_bid_deadline_max})
    void click(View view) {
        // 设置未加载，不能开关、选择或保存
        if (bidInfo == null && view.getId() != R.id.ll_back && view.getId() != R.id.iv_right) {
            ToastUtils.showShortToast(this, "自动投标设置尚未加载");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, HelpActivity.class);
                intent.putExtra("title", "帮助");
                intent.putExtra("url", getString(R.string.base_url) + "api/autobidHelp");
                startActivity(intent);
                break;
            case R.id.tv_auto_bid_confirm: // 确认/取消自动投标
                showLoadingDialog();
                // Sends the pending action. The status text changes only in showToggleResult.
                presenter.submitAutoBid(switchState);
                break;
            // Each mode button acts only when the mode actually changes, so tapping the option
            // already selected leaves the toggle enabled.
            case R.id.tv_auto_bid_unlimited_1: // 自动投标总额不限额
                if (!"-1".equals(totalState)) {
                    disableConfirm();
                    mTvUnlimited1.setSelected(true);
                    mTvCustom1.setSelected(false);
                    mTv1.setVisibility(View.VISIBLE);
                    mEt1.setVisibility(View.INVISIBLE);
                    totalState = "-1";
                }
                break;
            case R.id.tv_auto_bid_unlimited_2:
                if (!"-1".equals(singleState)) {
                    disableConfirm();
                    mTvUnlimited2.setSelected(true);
                    mTvCustom2.setSelected(false);
                    mTv2.setVisibility(View.VISIBLE);
                    mEt2.setVisibility(View.INVISIBLE);
                    singleState = "-1";
                }
                break;
            // Retain's unlimited code is "0", which matches the loaded value and what saveSettings
            // sends.
            case R.id.tv_auto_bid_unlimited_3:
                if (!"0".equals(retainState)) {
                    disableConfirm();
                    mTvUnlimited3.setSelected(true);
                    mTvCustom3.setSelected(false);
                    mTv3.setVisibility(View.VISIBLE);
                    mEt3.setVisibility(View.INVISIBLE);
                    retainState = "0";
                }
                break;
            // Switching to custom shows the edit box with the caret after any earlier text;
            // saveSettings reads whatever that box holds.
            case R.id.tv_auto_bid_custom_1:
                if (!"-2".equals(totalState)) {
                    disableConfirm();
                    mTvUnlimited1.setSelected(false);
                    mTvCustom1.setSelected(true);
                    mTv1.setVisibility(View.INVISIBLE);
                    mEt1.setVisibility(View.VISIBLE);
                    mEt1.requestFocus();
                    Editable editable = mEt1.getText();
                    mEt1.setSelection(editable.length());
                    totalState = "-2";
                }
                break;
            case R.id.tv_auto_bid_custom_2:
                if (!"-2".equals(singleState)) {
                    disableConfirm();
                    mTvUnlimited2.setSelected(false);
                    mTvCustom2.setSelected(true);
                    mTv2.setVisibility(View.INVISIBLE);
                    mEt2.setVisibility(View.VISIBLE);
                    mEt2.requestFocus();
                    Editable editable = mEt2.getText();
                    mEt2.setSelection(editable.length());
                    singleState = "-2";
                }
                break;
            case R.id.tv_auto_bid_custom_3:
                if (!"-2".equals(retainState)) {
                    disableConfirm();
                    mTvUnlimited3.setSelected(false);
                    mTvCustom3.setSelected(true);
                    mTv3.setVisibility(View.INVISIBLE);
                    mEt3.setVisibility(View.VISIBLE);
                    mEt3.requestFocus();
                    Editable editable = mEt3.getText();
                    mEt3.setSelection(editable.length());
                    retainState = "-2";
                }
                break;
            case R.id.tv_auto_bid_save: //保存设置
                saveSettings();
                break;
            case R.id.tv_auto_bid_apr_min:
                // A new picker is built on every tap with options 1% to 24%; a picked value that
                // differs from the loaded one disables the toggle.
                PickerDialog aprMinPicker = new PickerDialog(this, getResources().getString(R.string.auto_bid_apr_min),
                        buildAprOptions());
                aprMinPicker.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(String value) {
                        mTvAprMin.setText(value);
                        if (!value.equals(bidInfo.getApr_min())) {
                            disableConfirm();
                        }
                    }
                });
                aprMinPicker.show();
                break;
            case R.id.tv_auto_bid_apr_max:
                PickerDialog aprMaxPicker = new PickerDialog(this, getResources().getString(R.string.auto_bid_apr_max),
                        buildAprOptions());
                aprMaxPicker.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(String value) {
                        mTvAprMax.setText(value);
                        if (!value.equals(bidInfo.getApr_max())) {
                            disableConfirm();
                        }
                    }
                });
                aprMaxPicker.show();
                break;
            // Term pickers offer 1个月 to 36个月.
            case R.id.tv_auto_bid_deadline_min:
                PickerDialog deadlineMinPicker = new PickerDialog(this, getResources().getString(R.string.auto_bid_deadline_min),
                        buildDeadlineOptions());
                deadlineMinPicker.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(String value) {
                        mTvDeadlineMin.setText(value);
                        if (!value.equals(bidInfo.getMonth_min())) {
                            disableConfirm();
                        }
                    }
                });
                deadlineMinPicker.show();
                break;
            case R.id.tv_auto_bid_deadline_max:
                PickerDialog deadlineMaxPicker = new PickerDialog(this, getResources().getString(R.string.auto_bid_deadline_max),
                        buildDeadlineOptions());
                deadlineMaxPicker.setOnPickListener(new PickerDialog.OnPickListener() {
                    @Override
                    public void onPick(String value) {
                        mTvDeadlineMax.setText(value);
                        if (!value.equals(bidInfo.getMonth_max())) {
                            disableConfirm();
                        }
                    }
                });
                deadlineMaxPicker.show();
                break;
        }
    }

    /**
     * Greys out the toggle so auto bidding can't be switched while edits are unsaved; only a
     * successful save enables it again.
     */
    private void disableConfirm() {
        mTvConfirm.setBackgroundResource(R.drawable.shape_investment_detail_dis_enable);
        mTvConfirm.setEnabled(false);
    }

    /**
     * Called only from showSaveResult.
     */
    private void enableConfirm() {
        mTvConfirm.setBackgroundResource(R.drawable.shape_mall_points_normal);
        mTvConfirm.setEnabled(true);
    }

    /**
     * Reads each amount according to its mode code and strips the units from the range texts. It
     * stops at the first rule that fails and shows a toast; only a form that passes every rule
     * shows the loading dialog and reaches the presenter. Unlimited amounts are sent as "-1" for
     * total, "-1" for single and "0" for retain.
     */
    private void saveSettings() {
        String total; // 自动投标总额
        if (totalState.equals("-2")) {
            total = mEt1.getText().toString().trim();
            if (TextUtils.isEmpty(total)) {
                ToastUtils.showShortToast(this, "请输入自动投标总额");
                mEt1.requestFocus();
                return;
            }
            // A custom total below 50 is rejected: 49.9 fails and 50 passes. Single and retain
            // amounts get only the empty check.
            if (Double.valueOf(total) < 50) {
                ToastUtils.showShortToast(this, "自动投标金额不能小于50");
                return;
            }
        } else {
            total = "-1";
        }
        String single; // 单次投资金额
        if (singleState.equals("-2")) {
            single = mEt2.getText().toString().trim();
            if (TextUtils.isEmpty(single)) {
                ToastUtils.showShortToast(this, "请输入单次投资金额");
                mEt2.requestFocus();
                return;
            }
        } else {
            single = "-1";
        }
        String retain; // 账户保留金额
        if (retainState.equals("-2")) {
            retain = mEt3.getText().toString().trim();
            if (TextUtils.isEmpty(retain)) {
                ToastUtils.showShortToast(this, "请输入账户保留金额");
                mEt3.requestFocus();
                return;
            }
        } else {
            retain = "0";
        }
        String stringAprMin = mTvAprMin.getText().toString(); // 年利率最小值
        // Drops the trailing % added by showAutoBidInfo or the picker: "12%" gives "12".
        String aprMin = stringAprMin.substring(0, stringAprMin.length() - 1);
        String stringAprMax = mTvAprMax.getText().toString(); // 年利率最大值
        String aprMax = stringAprMax.substring(0, stringAprMax.length() - 1);
        // The rates are compared as integers, so 9 against 12 passes as 9 > 12 is false, whereas
        // comparing "9" and "12" as strings would put 9 after 12.
        if (Integer.valueOf(aprMin) > Integer.valueOf(aprMax)) {
            ToastUtils.showShortToast(this, "年利率最小值不能大于最大值");
            return;
        }
        String stringDeadlineMin = mTvDeadlineMin.getText().toString();
        // Drops the two-character 个月 suffix: "36个月" gives "36".
        String deadlineMin = stringDeadlineMin.substring(0, stringDeadlineMin.length() - 2);
        String stringDeadlineMax = mTvDeadlineMax.getText().toString();
        String deadlineMax = stringDeadlineMax.substring(0, stringDeadlineMax.length() - 2);
        if (Integer.valueOf(deadlineMin) > Integer.valueOf(deadlineMax)) {
            ToastUtils.showShortToast(this, "贷款期限最小值不能大于最大值");
            return;
        }
        Logger.log("AutoBidActivity", "total = " + total + ";single = " + single + ";retain = " + retain);
        showLoadingDialog();
        presenter.submitAutoBidSettings(total, single, aprMin, aprMax, deadlineMin, deadlineMax, "none", retain);
    }

    /**
     * i runs from 1 while below 25, giving 24 options from 1% to 24%.
     */
    private ArrayList<String> buildAprOptions() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 1; i < 25; i++) {
            result.add(i + "%");
        }
        return result;
    }

    /**
     * One option per month, 1个月 to 36个月.
     */
    private ArrayList<String> buildDeadlineOptions() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 1; i < 37; i++) {
            result.add(i + "个月");
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Logger.log("AutoBidActivity", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.log("AutoBidActivity", "onTextChanged");
        Logger.log("AutoBidActivity", "s" + s + ",start" + start + ",before" + before + ",count" + count);
        // An edit reported at a position other than 0 disables the toggle; one at start 0, such as
        // the first character typed into an empty box, does not. setText in showAutoBidInfo
        // replaces the text from start 0, so loading the settings does not disable the button.
        if (start != 0) {
            disableConfirm();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.log("AutoBidActivity", "afterTextChanged");
    }

    @Override
    public void showAutoBidInfo(AutoBidInfoBean bean) {
        dismissLoadingDialog();
        bidInfo = bean.getData();
        // Status 0 means off, so the button offers "on"; status 1 means on, so it offers "off".
        if (bidInfo.getStatus() == 0) { // 自动投标未开启
            mTvStatus.setText("已关闭");
            switchState = "on";
            mTvConfirm.setText(getResources().getString(R.string.auto_bid_on));
        } else if (1 == bidInfo.getStatus()) { // 自动投标已开启
            mTvStatus.setText("已开启");
            switchState = "off";
            mTvConfirm.setText(getResources().getString(R.string.auto_bid_off));
        }
        mTvAvail.setText(MoneyUtils.formatMoney(bidInfo.getBalance()));
        mTvTotal.setText(MoneyUtils.formatMoney(bidInfo.getFinished_auto_invest_money()));

        // A total of "-1" shows the unlimited label and hides the box. Any other value counts as
        // custom and goes into the box with the caret at its end.
        String total = bidInfo.getTotal();
        if ("-1".equals(total)) {
            mTv1.setVisibility(View.VISIBLE);
            mEt1.setVisibility(View.INVISIBLE);
            mTvUnlimited1.setSelected(true);
            mTvCustom1.setSelected(false);
            totalState = "-1";
        } else {
            mEt1.setVisibility(View.VISIBLE);
            mEt1.setText(total);
            mTvUnlimited1.setSelected(false);
            mTvCustom1.setSelected(true);
            mEt1.setSelection(total.length());
            totalState = "-2";
        }

        String money = bidInfo.getMoney();
        if ("-1".equals(money)) {
            mTv2.setVisibility(View.VISIBLE);
            mEt2.setVisibility(View.INVISIBLE);
            mTvUnlimited2.setSelected(true);
            mTvCustom2.setSelected(false);
            singleState = "-1";
        } else {
            mEt2.setVisibility(View.VISIBLE);
            mEt2.setText(money);
            mTvUnlimited2.setSelected(false);
            mTvCustom2.setSelected(true);
            mEt2.setSelection(money.length());
            singleState = "-2";
        }

        String retain = bidInfo.getRetain();
        // Retain uses "0" for unlimited, unlike the "-1" used for total and single.
        if ("0".equals(retain)) {
            mTv3.setVisibility(View.VISIBLE);
            mEt3.setVisibility(View.INVISIBLE);
            mTvUnlimited3.setSelected(true);
            mTvCustom3.setSelected(false);
            retainState = "0";
        } else {
            mEt3.setVisibility(View.VISIBLE);
            mEt3.setText(retain);
            mTvUnlimited3.setSelected(false);
            mTvCustom3.setSelected(true);
            mEt3.setSelection(retain.length());
            retainState = "-2";
        }

        // saveSettings strips these units again, so these formats must match the picker options.
        mTvAprMin.setText(bidInfo.getApr_min() + "%");
        mTvAprMax.setText(bidInfo.getApr_max() + "%");
        mTvDeadlineMin.setText(bidInfo.getMonth_min() + "个月");
        mTvDeadlineMax.setText(bidInfo.getMonth_max() + "个月");
    }

    @Override
    public void showToggleResult(BaseBean bean) {
        dismissLoadingDialog();
        // After a successful toggle, flips the status text, the pending action and the button
        // label, taking it that the request did what switchState asked.
        if (switchState.equals("on")){
            mTvStatus.setText("已开启");
            switchState = "off";
            mTvConfirm.setText(getResources().getString(R.string.auto_bid_off));
        } else {
            mTvStatus.setText("已关闭");
            switchState= "on";
            mTvConfirm.setText(getResources().getString(R.string.auto_bid_on));
        }
        ToastUtils.showShortToast(this,bean.getMsg());
    }

    @Override
    public void showError(String error) {
        // Leaves the toggle's enabled state unchanged, unlike showSaveResult.
        dismissLoadingDialog();
        ToastUtils.showShortToast(this,error);
    }

    @Override
    public void showSaveResult(BaseBean bean) {
        dismissLoadingDialog();
        // The toggle disabled by edits is enabled again only on this path.
        enableConfirm();
        ToastUtils.showShortToast(this,bean.getMsg());
    }


    @Override
    public void showSaveError(String error) {
        // A failed save keeps the toggle disabled, so switching requires a later successful save.
        dismissLoadingDialog();
        ToastUtils.showShortToast(this,error);
    }
}
