/*
 * Wires BannerH5Activity's WebView, title and progress bar from its layout, sends taps on the back
 * view to click(), and undoes all of this in unbind().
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

public class BannerH5Activity_ViewBinding implements Unbinder {
  private BannerH5Activity target;

  /**
   * Kept so that unbind can remove the listener again.
   */
  private View backView;

  public BannerH5Activity_ViewBinding(BannerH5Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_banner, "field 'mWebView'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    backView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has finished
    // being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BannerH5Activity target = this.target;
    // A second unbind is an error; target is nulled first so that any later call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, which its progress callback checks for.
    target.mWebView = null;
    target.mTvTitle = null;
    target.mProgressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
