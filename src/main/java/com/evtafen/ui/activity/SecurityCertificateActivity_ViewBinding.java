/*
 * Binds the security certification screen: seven view fields and five click sources, all
 * forwarding the tapped view to the activity's single click method. The right icon is both a field
 * and a click source. The back, exchange, SMS content and other link controls are click sources
 * only. Each click view is kept in its own field so unbind can remove its listener, and unbind
 * runs once, after which it throws.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class SecurityCertificateActivity_ViewBinding implements Unbinder {
  private SecurityCertificateActivity target;

  /**
   * One field per click view; unbind uses these, and nothing else, to find the listeners it must
   * remove.
   */
  private View viewRight;

  private View viewBack;

  private View viewExchange;

  private View viewSetSmsContent;

  private View viewGotoFuiou;

  public SecurityCertificateActivity_ViewBinding(final SecurityCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Bound as a plain View with no cast, since the activity only changes its visibility.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    // Found once, then cast to ImageView for the field while the same view gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'click'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The four detail fields have no click handling; showSafeAuth writes their text.
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_security_certificate_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_security_certificate_id, "field 'mTvId'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_security_certificate_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_security_certificate_mobile, "field 'mTvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_security_certificate_exchange, "method 'click'");
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_security_certificate_set_sms_content, "method 'click'");
    viewSetSmsContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_security_certificate_goto_fuiou, "method 'click'");
    viewGotoFuiou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCertificateActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mDivider = null;
    target.mIvRight = null;
    target.mTvRealName = null;
    target.mTvId = null;
    target.mTvCreateTime = null;
    target.mTvMobile = null;

    // Each stored view is non-null here, because the constructor either set all five or threw
    // before returning.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    viewSetSmsContent.setOnClickListener(null);
    viewSetSmsContent = null;
    viewGotoFuiou.setOnClickListener(null);
    viewGotoFuiou = null;
  }
}
