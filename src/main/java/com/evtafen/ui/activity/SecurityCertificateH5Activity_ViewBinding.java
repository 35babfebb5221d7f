/*
 * Binds the single WebView field of the security certification web screen and clears it on unbind;
 * there are no click handlers, and a second unbind throws.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class SecurityCertificateH5Activity_ViewBinding implements Unbinder {
  private SecurityCertificateH5Activity target;

  public SecurityCertificateH5Activity_ViewBinding(SecurityCertificateH5Activity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SecurityCertificateH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
