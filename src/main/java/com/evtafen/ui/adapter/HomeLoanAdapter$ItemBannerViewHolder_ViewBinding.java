/*
 * Fills the banner row holder's banner and three running-number fields from its inflated row view,
 * and sets them back to null on unbind. Each lookup is required, so a missing id or a view of
 * another class throws while the holder is being built, and the error names the field.
 */
package com.evtafen.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.NumberRunningTextView;
import com.evtafen.ui.widget.convenientbanner.ConvenientBanner;

public class HomeLoanAdapter$ItemBannerViewHolder_ViewBinding implements Unbinder {
  private HomeLoanAdapter.ItemBannerViewHolder target;

  public HomeLoanAdapter$ItemBannerViewHolder_ViewBinding(HomeLoanAdapter.ItemBannerViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_page, "field 'mBanner'", ConvenientBanner.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_invest_money, "field 'mTvTotal'", NumberRunningTextView.class);
    target.mTvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_total_earn_money, "field 'mTvTotalEarn'", NumberRunningTextView.class);
    target.mTvSafeDays = Utils.findRequiredViewAsType(source, R.id.tv_run_safe_days, "field 'mTvSafeDays'", NumberRunningTextView.class);
  }

  @Override
  public void unbind() {
    HomeLoanAdapter.ItemBannerViewHolder target = this.target;
    // unbind works only once, because target is cleared just below; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mTvTotal = null;
    target.mTvTotalEarn = null;
    target.mTvSafeDays = null;
  }
}
