/*
 * Binds H5Activity's title, web view and progress bar fields from the inflated layout and sends
 * back-button clicks to its click(View) method. unbind throws if it has already been called;
 * otherwise it nulls the three fields and removes the back listener.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  /**
   * Held so unbind can detach the back listener after the target reference has been released.
   */
  private View viewBack;

  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // Each lookup throws with the quoted field name if the id is missing or the view type differs.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;
    target.mProgressBar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
