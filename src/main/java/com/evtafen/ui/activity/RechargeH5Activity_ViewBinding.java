/*
 * Binds the webView id to RechargeH5Activity.mWebView and throws at bind time if that view is
 * missing or is not a WebView. unbind() nulls the field and throws if called a second time.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RechargeH5Activity_ViewBinding implements Unbinder {
  private RechargeH5Activity target;

  public RechargeH5Activity_ViewBinding(RechargeH5Activity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    RechargeH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
