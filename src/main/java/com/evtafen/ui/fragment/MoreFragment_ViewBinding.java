/*
 * Wires MoreFragment to its layout. The banner field is looked up as a ConvenientBanner. Eight
 * entry views each get a debounced listener that forwards to the fragment's click(View), which
 * switches on the view id. Each of those views is kept in its own field so unbind() can detach its
 * listener. unbind() works exactly once: it nulls the banner field and the kept views, and a
 * second call throws IllegalStateException.
 */
package com.evtafen.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.convenientbanner.ConvenientBanner;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind tests it.
   */
  private MoreFragment target;

  /**
   * Each entry view is held only between the constructor and unbind.
   */
  private View viewNoviceBenefits;

  private View viewMall;

  private View viewWebsiteNotice;

  private View viewNewsReport;

  private View viewInsurance;

  private View viewAboutUs;

  private View viewContactUs;

  private View viewFeedback;

  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // The class literal is the raw type, so the String parameter of mBanner is not checked at
    // runtime.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_more, "field 'mBanner'", ConvenientBanner.class);
    // Throws if the id is missing; the quoted text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_more_novice_benefits, "method 'click'");
    viewNoviceBenefits = view;
    // The listener captures the final target and keeps forwarding to it until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_mall, "method 'click'");
    viewMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_website_notice, "method 'click'");
    viewWebsiteNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_news_report, "method 'click'");
    viewNewsReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_insurance, "method 'click'");
    viewInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_about_us, "method 'click'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_contact_us, "method 'click'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_feedback, "method 'click'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call throws rather than working on nulled fields.
    this.target = null;

    target.mBanner = null;

    // Each view loses its listener before its field is nulled, which ends the view's hold on the
    // fragment.
    viewNoviceBenefits.setOnClickListener(null);
    viewNoviceBenefits = null;
    viewMall.setOnClickListener(null);
    viewMall = null;
    viewWebsiteNotice.setOnClickListener(null);
    viewWebsiteNotice = null;
    viewNewsReport.setOnClickListener(null);
    viewNewsReport = null;
    viewInsurance.setOnClickListener(null);
    viewInsurance = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }
}
