/*
 * Lists the supported banks for the caller to pick from: initData shows a loading dialog and asks
 * the presenter for the list, onBanksLoaded fills the adapter, and tapping a bank returns it to
 * the caller in the result Intent under bank_info. Pressing back also returns RESULT_OK, but with
 * no Intent.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BankBean;
import com.evtafen.callback.BankCallback;
import com.evtafen.presenter.BankPresenter;
import com.evtafen.ui.adapter.BanksAdapter;
import com.evtafen.util.ToastUtils;

import java.util.List;

public class BanksActivity extends BaseActivity implements BankCallback, BanksAdapter.OnBankClickListener {

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.rv_banks)
  RecyclerView mRecyclerView;
  private BanksAdapter adapter;

  @OnClick(R.id.ll_back)
  void click(View view) {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onBanksLoaded(BankBean bankBean) {
    dismissLoadingDialog();
    List<BankBean.DataBean> data = bankBean.getData();
    adapter.setItems(data);
    // The click listener is attached only after the data arrives, so the list cannot report a tap
    // before it has items.
    adapter.setOnBankClickListener(this);
  }

  @Override
  public void onError(String s) {
    dismissLoadingDialog();
    ToastUtils.showShortToast(mContext, s);
  }

  @Override
  public void onBankClick(BankBean.DataBean dataBean) {
    Intent intent = new Intent();
    // putExtra needs DataBean to be Serializable or Parcelable; the caller reads it back under the
    // same key.
    intent.putExtra("bank_info",dataBean);
    setResult(RESULT_OK,intent);
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_banks;
  }

  @Override
  protected void initViews() {
    mTvTitle.setText("支持银行");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    adapter = new BanksAdapter(mContext);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  protected void initData() {
    showLoadingDialog();
    BankPresenter bankPresenter = new BankPresenter(this);
    bankPresenter.loadBanks();
  }

  @Override
  protected void initListeners() {

  }
}
