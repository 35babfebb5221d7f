/*
 * Binds HelpActivity's title, web view and progress bar from the inflated layout and routes taps
 * on the back container to back(View). unbind may run only once: a second call throws, and the
 * first nulls the three fields and removes the back listener.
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

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View viewBack;

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    // The description names method 'back', and it appears in the exception if ll_back is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  /**
   * Clears the target reference first, which is what makes a repeated call fail the null check.
   */
  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;
    target.mProgressBar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
