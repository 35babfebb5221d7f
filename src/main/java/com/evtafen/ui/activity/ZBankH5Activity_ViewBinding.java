/*
 * Binds the WebView and ProgressBar of ZBankH5Activity by view id when ButterKnife.bind runs for
 * it, and clears them again on unbind. findRequiredViewAsType fails with an error naming the field
 * if a view is missing or of the wrong type.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtafen.R;

public class ZBankH5Activity_ViewBinding implements Unbinder {
  private ZBankH5Activity target;

  public ZBankH5Activity_ViewBinding(ZBankH5Activity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_zbank, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ZBankH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}
