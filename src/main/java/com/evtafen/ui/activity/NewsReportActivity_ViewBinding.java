/*
 * Binds a NewsReportActivity to its layout. The constructor fills the title, the two tab labels,
 * their underline views and the ViewPager. It then sends clicks on the back view and on both tab
 * containers to the activity's single click method, which tells them apart by view id. unbind
 * nulls the fields, detaches the three listeners and throws if it is called a second time.
 */
package com.evtafen.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class NewsReportActivity_ViewBinding implements Unbinder {
	private NewsReportActivity target;

	/**
	 * The three click sources are kept only so unbind can remove their listeners.
	 */
	private View backView;
	private View tab1View;
	private View tab2View;

	public NewsReportActivity_ViewBinding(final NewsReportActivity target, View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_news_report_1, "field 'mTv1'", TextView.class);
		target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_news_report_2, "field 'mTv2'", TextView.class);
		// The underlines are bound as plain View because the activity changes only their
		// visibility.
		target.mDivider1 = Utils.findRequiredView(source, R.id.view_news_report_1, "field 'mDivider1'");
		target.mDivider2 = Utils.findRequiredView(source, R.id.view_news_report_2, "field 'mDivider2'");
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_news_report, "field 'mViewPager'", ViewPager.class);

		View view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		// The listener sits on the tab container, not on its label view, so touches anywhere in
		// the container switch tabs.
		view = Utils.findRequiredView(source, R.id.rl_news_report_1, "method 'click'");
		tab1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_news_report_2, "method 'click'");
		tab2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	@Override
	public void unbind() {
		NewsReportActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing target first turns any later unbind into the exception above.
			this.target = null;
			target.mTvTitle = null;
			target.mTv1 = null;
			target.mTv2 = null;
			target.mDivider1 = null;
			target.mDivider2 = null;
			target.mViewPager = null;
			this.backView.setOnClickListener(null);
			this.backView = null;
			this.tab1View.setOnClickListener(null);
			this.tab1View = null;
			this.tab2View.setOnClickListener(null);
			this.tab2View = null;
		}
	}
}
