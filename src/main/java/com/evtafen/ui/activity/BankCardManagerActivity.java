/*
 * Screen showing a card's bank and card number; it sets its title, hides the divider, and closes
 * when the back button is pressed.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;

public class BankCardManagerActivity extends BaseActivity {


  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.view_divider)
  View mDivider;
  @BindView(R.id.tv_bank_card_manager_bank)
  TextView mTvBank;
  @BindView(R.id.tv_bank_card_manager_card_num)
  TextView mTvCardNum;


  /**
   * Dispatches by view id; ll_back finishes the activity.
   */
  @OnClick({R.id.ll_back, R.id.tv_bank_card_manager_change})
  void click(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bank_card_manager;
  }

  @Override
  protected void initViews() {
    mTvTitle.setText("银行卡管理");
    // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
    mDivider.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initListeners() {

  }
}
