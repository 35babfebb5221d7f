/*
 * Screen that collects a real name and an ID card number entered twice, then sends them to
 * SecurityCertificatePresenter to bind a third-party account. Input is checked in two places:
 * onEditorAction checks one field at a time as the keyboard's Next or Done key is pressed and
 * moves focus, and submit, run from the bind button, rechecks all three fields in order. The
 * presenter is created in initData and answers through the RealNameView callbacks. Those callbacks
 * close the loading dialog, then either open SecurityCertificateH5Activity with the returned data
 * or show the error message.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.RealNameBean;
import com.evtafen.presenter.SecurityCertificatePresenter;
import com.evtafen.util.FormValidator;
import com.evtafen.util.ToastUtils;
import com.evtafen.view.RealNameView;

/**
 * 绑定富友三方账户
 */

public class SecurityCertificateTripartiteActivity extends BaseActivity implements TextView.OnEditorActionListener,
        RealNameView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.et_security_certificate_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_security_certificate_id)
    EditText mEtId;
    @BindView(R.id.et_security_certificate_id_confirm)
    EditText mEtIdConfirm;

    /**
     * Holds the presenter created in initData; the bind result comes back through
     * onBindSuccess and onBindFailed.
     */
    private SecurityCertificatePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_certificate_tripartite;
    }

    @Override
    protected void initData() {
        mPresenter = new SecurityCertificatePresenter(this, this);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("绑定富友账户");
        mDivider.setVisibility(View.INVISIBLE);
        // The right-hand title icon is shown as a help button; its tap reaches click, which opens
        // SecurityCertificateHelpActivity.
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.help);
    }

    @Override
    protected void initListeners() {
        // All three fields share this activity as listener, and onEditorAction tells them apart by
        // view id and expected action.
        mEtRealName.setOnEditorActionListener(this);
        mEtId.setOnEditorActionListener(this);
        mEtIdConfirm.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Name field with Next: an empty or invalid name shows a toast and leaves focus where it
        // is, and only a valid name moves focus to the ID field.
        if (v.getId() == R.id.et_security_certificate_real_name && actionId == EditorInfo.IME_ACTION_NEXT) {
            String realName = mEtRealName.getText().toString().trim(); // 真实姓名
            if (!TextUtils.isEmpty(realName)) {
                if (FormValidator.isValidName(realName)) {
                    mEtId.requestFocus();
                } else {
                    ToastUtils.showShortToast(this, "请输入合法的姓名");
                }
            } else {
                ToastUtils.showShortToast(this, "请输入真实姓名");
            }
        } else if (v.getId() == R.id.et_security_certificate_id && actionId == EditorInfo.IME_ACTION_NEXT) {
            String id = mEtId.getText().toString().trim(); // 证件号
            if (!TextUtils.isEmpty(id)) {
                if (FormValidator.isValidIdCard(id)) {
                    mEtIdConfirm.requestFocus();
                } else {
                    ToastUtils.showShortToast(this, "请输入合法的身份证号");
                }
            } else {
                ToastUtils.showShortToast(this, "请输入身份证号");
            }
        } else if (v.getId() == R.id.et_security_certificate_id_confirm && actionId == EditorInfo.IME_ACTION_DONE) {
            String id = mEtId.getText().toString().trim(); // 证件号
            String idConfirm = mEtIdConfirm.getText().toString().trim(); // 确认证件号
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showShortToast(this, "请输入身份证号");
                mEtId.requestFocus();
            } else if (!id.equals(idConfirm)) {
                ToastUtils.showShortToast(this, "两次输入身份证号不一致，请重新输入");
            } else {
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                // Any view attached to this window yields the same token; the divider serves only
                // as a handle to it.
                inputMethodManager.hideSoftInputFromWindow(mDivider.getWindowToken(), 0);
            }
        }
        // Returning true for every action, handled or not, consumes it, so the default IME
        // handling does not run and focus moves only where the branches above request it.
        return true;
    }

    /**
     * 提交绑定信息
     */
    private void submit() {
        // The keyboard is hidden before validation, so it closes whether or not the checks below
        // pass.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mDivider.getWindowToken(), 0);

        String realName = mEtRealName.getText().toString().trim(); // 真实姓名
        String id = mEtId.getText().toString().trim(); // 证件号
        String idConfirm = mEtIdConfirm.getText().toString().trim(); // 确认证件号
        // Checks run name, then ID, then match. The first failing check shows a toast, focuses its
        // own field and returns, so the presenter is reached only with a valid name, a valid ID
        // and an identical confirmation.
        if (!TextUtils.isEmpty(realName)) {
            if (!FormValidator.isValidName(realName)) { // 真实姓名不合法
                ToastUtils.showShortToast(this, "请输入合法的姓名");
                mEtRealName.requestFocus();
                return;
            }
        } else {
            ToastUtils.showShortToast(this, "请输入真实姓名");
            mEtRealName.requestFocus();
            return;
        }

        if (!TextUtils.isEmpty(id)) {
            if (!FormValidator.isValidIdCard(id)) { // 证件号不合法
                ToastUtils.showShortToast(this, "请输入合法的身份证号");
                mEtId.requestFocus();
                return;
            }
        } else {
            ToastUtils.showShortToast(this, "请输入身份证号");
            mEtId.requestFocus();
            return;
        }

        if (!id.equals(idConfirm)) { // 两次输入证件号不一致
            ToastUtils.showShortToast(this, "两次输入身份证号不一致，请重新输入");
            mEtIdConfirm.requestFocus();
            return;
        }

        // idConfirm equals id at this point, so both arguments carry the same number. The dialog
        // shown next is closed by onBindSuccess or onBindFailed.
        mPresenter.bindAccount(realName, id, idConfirm);
        showLoadingDialog();
    }

    @Override
    public void onBindSuccess(RealNameBean responseBean) {
        dismissLoadingDialog();
        // The response's data object is passed on under the key security_certificate_info, which
        // the receiving activity must use to read it back.
        RealNameBean.DataBean dataBean = responseBean.getData();
        Intent intent = new Intent(this, SecurityCertificateH5Activity.class);
        intent.putExtra("security_certificate_info", dataBean);
        startActivity(intent);
    }

    @Override
    public void onBindFailed(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, msg);
    }

    /**
     * Bound to the back row, the help icon and the bind button; the generated binding routes
     * clicks on each of these views here.
     */
    @OnClick({R.id.ll_back, R.id.iv_right, R.id.tv_security_certificate_bind})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, SecurityCertificateHelpActivity.class));
                break;
            case R.id.tv_security_certificate_bind:
                submit();
                break;
        }
    }
}
