package com.evtafen.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseRequestBean;
import com.evtafen.d.ModifyPswOldPresenter;
import com.evtafen.e.FormValidator;
import com.evtafen.e.ToastUtils;
import com.evtafen.f.ModifyPswOldView;

/**
 * 旧密码修改密码
 */
public class ModifyPswOldActivity extends BaseActivity implements ModifyPswOldView {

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

    private ModifyPswOldPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psw_old;
    }

    @Override
    protected void initPresenter() {
        presenter = new ModifyPswOldPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("密码修改");
        mDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListener() {

    }

    private void attemptModify() {
        String oldPsw = mEtOld.getText().toString().trim();
        String newPsw = mEtNew.getText().toString().trim();
        String againPsw = mEtAgain.getText().toString().trim();

        if (TextUtils.isEmpty(oldPsw)) {
            ToastUtils.show(this, "请输入旧密码");
            mEtOld.requestFocus();
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.show(this, "请输入新密码");
            mEtNew.requestFocus();
        } else if (!FormValidator.isValidPassword(newPsw)) {
            ToastUtils.show(this, "请输入数字和字母组合的6-18位密码");
            mEtNew.requestFocus();
        } else if (TextUtils.isEmpty(againPsw)) {
            ToastUtils.show(this, "请输入确认密码");
            mEtAgain.requestFocus();
        } else if (!FormValidator.isValidPassword(againPsw)) {
            ToastUtils.show(this, "请输入数字和字母组合的6-18位确认密码");
            mEtAgain.requestFocus();
        } else if (!newPsw.equals(againPsw)) {
            ToastUtils.show(this, "两次输入新密码不一致，请重新输入");
            mEtAgain.requestFocus();
        } else {
            showLoading();
            presenter.modifyPassword(oldPsw, newPsw, againPsw);
        }
    }

    @Override
    public void onSuccess(BaseRequestBean requestBean) {
        hideLoading();
        ToastUtils.show(this, requestBean.getMsg());
        mEtOld.setText("");
        mEtNew.setText("");
        mEtAgain.setText("");
    }

    @Override
    public void onError(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }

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
