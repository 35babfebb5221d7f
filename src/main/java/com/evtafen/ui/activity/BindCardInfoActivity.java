/*
 * Shows the user's bound bank card details. initData shows a loading dialog and asks
 * UserBankPresenter for the data, and the presenter answers through showBankInfo or showError.
 * Both answers dismiss the dialog before they update the screen.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.UserBankInfoBean;
import com.evtafen.callback.UserBankInfoCallback;
import com.evtafen.presenter.UserBankPresenter;
import com.evtafen.util.ToastUtils;

public class BindCardInfoActivity extends BaseActivity implements UserBankInfoCallback {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;

    private UserBankPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_info;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("绑卡信息");
    }

    @Override
    protected void initData() {
        // Shown before the request goes out, so that either callback has a dialog to dismiss.
        showLoadingDialog();
        presenter = new UserBankPresenter(this);
        presenter.loadUserBankInfo();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showBankInfo(UserBankInfoBean userBankInfoBean) {
        dismissLoadingDialog();
        // getData() is used without a null check, so a success callback has to carry data or this
        // throws.
        UserBankInfoBean.DataBean bean = userBankInfoBean.getData();
        mTvRealName.setText(bean.getRealname());
        mTvId.setText(bean.getIdcard());
        mTvBankCard.setText(bean.getBank_card());
        mTvMobile.setText(bean.getYuliu_mobile());
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(mContext, msg);
    }

    /**
     * Only the back view is bound to this method, so the switch needs a single case.
     */
    @OnClick
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
