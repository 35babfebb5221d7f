/*
 * Five-blessing event screen. On start it shows a loading dialog and asks BlessPresenter for the
 * user's blessing statuses, then showBless sets each of the five images to its normal or its fake
 * picture. Tapping one of the five images opens RuleActivity with that image's index and its
 * on-screen position and size, with the default transition turned off. The back container finishes
 * the screen.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BlessBean;
import com.evtafen.callback.BlessCallback;
import com.evtafen.presenter.BlessPresenter;
import com.evtafen.util.ToastUtils;

public class FuActivity extends BaseActivity implements BlessCallback {

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.iv_xin)
  ImageView mIvXin;
  @BindView(R.id.iv_ji)
  ImageView mIvJi;
  @BindView(R.id.iv_yuan)
  ImageView mIvYuan;
  @BindView(R.id.iv_jin)
  ImageView mIvJin;
  @BindView(R.id.iv_fu)
  ImageView mIvFu;

  /**
   * Reused for every tap; getLocationOnScreen overwrites both entries before they are read.
   */
  private int[] location = new int[2];
  private ImageView eventImage;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fu;
  }

  @Override
  protected void initViews() {
    eventImage = new ImageView(mContext);
  }

  @Override
  protected void initData() {
    mTvTitle.setText("五福活动");
    showLoadingDialog();
    BlessPresenter presenter = new BlessPresenter(this);
    presenter.loadBless();
  }

  @Override
  protected void initListeners() {

  }

  @OnClick({R.id.ll_back, R.id.iv_right, R.id.iv_xin, R.id.iv_ji,
      R.id.iv_yuan, R.id.iv_jin, R.id.iv_fu})
  void click(View v) {
    // The intent is built on every tap, including back and the right icon, but only the five image
    // cases start it.
    Intent i = new Intent(mContext, RuleActivity.class);
    switch (v.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.iv_right:
        break;
      case R.id.iv_xin:
        i.putExtra("image_position", 0);
        startRuleActivity(mIvXin, 0, i);
        break;
      case R.id.iv_ji:
        i.putExtra("image_position", 1);
        startRuleActivity(mIvJi, 1, i);
        break;
      case R.id.iv_yuan:
        i.putExtra("image_position", 2);
        startRuleActivity(mIvYuan, 2, i);
        break;
      case R.id.iv_jin:
        i.putExtra("image_position", 3);
        startRuleActivity(mIvJin, 3, i);
        break;
      case R.id.iv_fu:
        i.putExtra("image_position", 4);
        startRuleActivity(mIvFu, 4, i);
        break;
    }
  }

  /**
   * Position is the same 0-4 index put into image_position: 0 xin, 1 ji, 2 yuan, 3 jin, 4 fu.
   */
  private void startRuleActivity(ImageView image, int position, Intent intent) {
    image.getLocationOnScreen(location); //获取组件当前位置
    switch (position) {
      case 0:
        eventImage.setImageResource(R.mipmap.event_xin_rule);
        break;
      case 1:
        eventImage.setImageResource(R.mipmap.event_ji_rule);
        break;
      case 2:
        eventImage.setImageResource(R.mipmap.event_yuan_rule);
        break;
      case 3:
        eventImage.setImageResource(R.mipmap.event_jin_rule);
        break;
      case 4:
        eventImage.setImageResource(R.mipmap.event_fu_rule);
        break;
    }
    // Size comes from the laid-out view. For example, a tap on jin at screen (120, 640) on a 200
    // by 200 view sends location_x 120, location_y 640, width 200 and height 200.
    int width = image.getWidth();
    int height = image.getHeight();
    intent.putExtra("location_x", location[0]);
    intent.putExtra("location_y", location[1]);
    intent.putExtra("width", width);
    intent.putExtra("height", height);
    startActivity(intent);
    // Passing 0 for both animations turns off the default activity transition.
    overridePendingTransition(0, 0);
  }

  @Override
  public void showBless(BlessBean bean) {
    dismissLoadingDialog();
    // Each status is compared with the exact string "used", and any other value selects that
    // image's fake variant.
    BlessBean.DataBean.BlessingBean blessingBean = bean.getData().getBlessing();
    if (blessingBean.getBless_xin_status().equals("used")) {
      mIvXin.setImageResource(R.mipmap.event_xin);
    } else {
      mIvXin.setImageResource(R.mipmap.event_xin_fake);
    }
    if (blessingBean.getBless_ji_status().equals("used")) {
      mIvJi.setImageResource(R.mipmap.event_ji);
    } else {
      mIvJi.setImageResource(R.mipmap.event_ji_fake);
    }
    if (blessingBean.getBless_yuan_status().equals("used")) {
      mIvYuan.setImageResource(R.mipmap.event_yuan);
    } else {
      mIvYuan.setImageResource(R.mipmap.event_yuan_fake);
    }
    if (blessingBean.getBless_jin_status().equals("used")) {
      mIvJin.setImageResource(R.mipmap.event_jin);
    } else {
      mIvJin.setImageResource(R.mipmap.event_jin_fake);
    }
    if (blessingBean.getBless_fu_status().equals("used")) {
      mIvFu.setImageResource(R.mipmap.event_fu);
    } else {
      mIvFu.setImageResource(R.mipmap.event_fu_fake);
    }
  }

  @Override
  public void showError(String error) {
    // The five images are left unchanged when the request fails.
    dismissLoadingDialog();
    ToastUtils.showShortToast(mContext, error);
  }
}
