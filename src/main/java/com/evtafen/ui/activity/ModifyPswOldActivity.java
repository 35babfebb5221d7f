/*
 * Changes the account password using the old one. A confirm tap runs attemptModify, which checks
 * the three fields in order and shows a toast on the first problem. Only when all checks pass does
 * it show a loading dialog and ask ProfilePresenter to submit. The presenter reports back through
 * the BaseResultCallback methods, which both close the dialog; success also clears the fields.
 */
package com.evtafen.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.presenter.ProfilePresenter;
import com.evtafen.util.FormValidator;
import com.evtafen.util.ToastUtils;
import com.evtafen.callback.BaseResultCallback;

/**
 * 旧密码修改密码
 */
public class ModifyPswOldActivity extends BaseActivity implements BaseResultCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.et_modify_psw_old)
    EditText mEtOld;
    @BindView(R.id.et_modify_psw_new)
    EditText mEtNew;
    @BindView(R.id.et_modify_psw_again)
    EditText mEtAgain;

    /**
     * Created in initData, passing this activity twice; attemptModify relies on it being set
     * before confirm is tapped.
     */
    private ProfilePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psw_old;
    }

    @Override
    protected void initData() {
        presenter = new ProfilePresenter(this, this);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("密码修改");
        mDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Checks run top to bottom and stop at the first failure, focusing the field at fault. For
     * example, an old value of "abc" with an empty new field shows the new-password prompt and
     * never looks at the confirmation.
     */
    private void attemptModify() {
        // Input is trimmed, so spaces-only input counts as empty and leading or trailing spaces
        // are never sent.
        String oldPsw = mEtOld.getText().toString().trim();
        String newPsw = mEtNew.getText().toString().trim();
        String againPsw = mEtAgain.getText().toString().trim();

        if (TextUtils.isEmpty(oldPsw)) {
            ToastUtils.showShortToast(this, "请输入旧密码");
            mEtOld.requestFocus();
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.showShortToast(this, "请输入新密码");
            mEtNew.requestFocus();
        } else if (!FormValidator.isValidPassword(newPsw)) {
            ToastUtils.showShortToast(this, "请输入数字和字母组合的6-18位密码");
            mEtNew.requestFocus();
        } else if (TextUtils.isEmpty(againPsw)) {
            ToastUtils.showShortToast(this, "请输入确认密码");
            mEtAgain.requestFocus();
        } else if (!FormValidator.isValidPassword(againPsw)) {
            ToastUtils.showShortToast(this, "请输入数字和字母组合的6-18位确认密码");
            mEtAgain.requestFocus();
        } else if (!newPsw.equals(againPsw)) {
            ToastUtils.showShortToast(this, "两次输入新密码不一致，请重新输入");
            mEtAgain.requestFocus();
        } else {
            showLoadingDialog();
            // Both the new and repeated values are sent even though they are equal at this point.
            presenter.modifyPassword(oldPsw, newPsw, againPsw);
        }
    }

    @Override
    public void onSuccess(BaseBean requestBean) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, requestBean.getMsg());
        mEtOld.setText("");
        mEtNew.setText("");
        mEtAgain.setText("");
    }

    @Override
    public void onError(String message) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, message);
    }

    /**
     * One handler serves both bound ids and tells them apart by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_modify_psw_confirm})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_modify_psw_confirm:
                attemptModify();
                break;
        }
    }
}
