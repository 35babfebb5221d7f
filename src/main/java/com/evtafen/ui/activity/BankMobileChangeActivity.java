/*
 * Lets the user submit a new mobile number: tapping the change button shows a loading dialog and
 * passes the trimmed input to the presenter, which reports back through onSuccess or onError, and
 * each of these closes the dialog.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.callback.BaseCallback;
import com.evtafen.presenter.ResetPasswordPresenter;
import com.evtafen.util.ToastUtils;

public class BankMobileChangeActivity extends BaseActivity implements BaseCallback {

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.et_mobile)
  EditText mEtMobile;

  private ResetPasswordPresenter presenter;

  @OnClick({R.id.ll_back, R.id.tv_change_bank_mobile})
  void onclick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.tv_change_bank_mobile:
        showLoadingDialog();
        // trim() drops surrounding whitespace; an empty field is still sent, as an empty string.
        String mobile = mEtMobile.getText().toString().trim();
        presenter.changeMobile(mobile);
        break;
    }
  }

  @Override
  public void onSuccess(BaseBean baseBean) {
    dismissLoadingDialog();
    ToastUtils.showShortToast(mContext, baseBean.getMsg());
    // On success the server message is shown and the screen closes; on error the screen stays open
    // for another attempt.
    finish();
  }

  @Override
  public void onError(String s) {
    dismissLoadingDialog();
    ToastUtils.showShortToast(mContext, s);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bank_mobile_change;
  }

  @Override
  protected void initViews() {
    // The presenter must exist before the change button is tapped; it is built here with this
    // activity as its callback.
    presenter = new ResetPasswordPresenter(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initListeners() {

  }
}
