/*
 * Binds the title text and WebView of RecommendAwardHelpActivity and sends clicks on the back
 * layout to target.click(v), which finishes the activity. unbind() nulls both fields and the
 * listener once, and throws on a repeat call.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class RecommendAwardHelpActivity_ViewBinding implements Unbinder {
  private RecommendAwardHelpActivity target;

  private View viewLlBack;

  public RecommendAwardHelpActivity_ViewBinding(final RecommendAwardHelpActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // The back layout has no field on the activity; a missing ll_back id throws here with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendAwardHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;

    // Detaching the listener drops its captured reference to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
