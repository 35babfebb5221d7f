/*
 * Binds the security certification help screen: the title, the help text and the back control. The
 * help text is both a field and a click source. Both clicks forward the tapped view to the
 * activity's click method, and unbind clears the two fields and both listeners, once only.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class SecurityCertificateHelpActivity_ViewBinding implements Unbinder {
  private SecurityCertificateHelpActivity target;

  private View viewHelp;

  private View viewBack;

  public SecurityCertificateHelpActivity_ViewBinding(final SecurityCertificateHelpActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Looked up once and cast, so the field and the click source are the same TextView; the cast
    // throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_security_certificate_help, "field 'mTvHelp' and method 'click'");
    target.mTvHelp = Utils.castView(view, R.id.tv_security_certificate_help, "field 'mTvHelp'", TextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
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
    SecurityCertificateHelpActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvHelp = null;

    // Removing the listeners drops their captured references to the activity.
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
