/*
 * Binds a MyRewardHelpActivity to its layout. The constructor finds each of the 25 text views by
 * id and writes it into the matching activity field, then hooks the back view to the activity's
 * click through a debounced listener. Every lookup is required, so a missing id or a view of the
 * wrong type makes the constructor throw IllegalStateException. unbind reverses the work by
 * nulling every field and detaching the listener, and it refuses a second call.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class MyRewardHelpActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until the first unbind; unbind uses null as its already-cleared
	 * flag.
	 */
	private MyRewardHelpActivity target;

	/**
	 * Kept only so unbind can remove the click listener.
	 */
	private View backView;

	public MyRewardHelpActivity_ViewBinding(final MyRewardHelpActivity target, View source) {
		this.target = target;

		// The quoted string only names the target in the exception message when a lookup fails; it
		// plays no part in binding.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help, "field 'mTv'", TextView.class);

		// The field suffix must match the id suffix. If they differ, the activity's text for one
		// line lands in another line's view.
		target.mTv0 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_0, "field 'mTv0'", TextView.class);
		target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_1, "field 'mTv1'", TextView.class);
		target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_2, "field 'mTv2'", TextView.class);
		target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_3, "field 'mTv3'", TextView.class);
		target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_4, "field 'mTv4'", TextView.class);
		target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_5, "field 'mTv5'", TextView.class);

		target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_6, "field 'mTv6'", TextView.class);
		target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_7, "field 'mTv7'", TextView.class);
		target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_8, "field 'mTv8'", TextView.class);
		target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_9, "field 'mTv9'", TextView.class);
		target.mTv10 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_10, "field 'mTv10'", TextView.class);
		target.mTv11 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_11, "field 'mTv11'", TextView.class);
		target.mTv12 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_12, "field 'mTv12'", TextView.class);
		target.mTv13 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_13, "field 'mTv13'", TextView.class);
		target.mTv14 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_14, "field 'mTv14'", TextView.class);

		target.mTv15 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_15, "field 'mTv15'", TextView.class);
		target.mTv16 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_16, "field 'mTv16'", TextView.class);
		target.mTv17 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_17, "field 'mTv17'", TextView.class);
		target.mTv18 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_18, "field 'mTv18'", TextView.class);
		target.mTv19 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_19, "field 'mTv19'", TextView.class);
		target.mTv20 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_20, "field 'mTv20'", TextView.class);
		target.mTv21 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_21, "field 'mTv21'", TextView.class);
		target.mTv22 = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_help_22, "field 'mTv22'", TextView.class);

		// The back view has no field on the activity and only produces clicks, so it is looked up
		// untyped.
		View view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
		backView = view;
		// The anonymous listener captures the final target parameter, so it holds a reference to
		// the activity until unbind removes it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	@Override
	public void unbind() {
		MyRewardHelpActivity target = this.target;
		// A second call finds target already null and throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing target before the field writes makes any repeated unbind hit the exception
			// above instead of nulling fields twice.
			this.target = null;
			target.mTvTitle = null;
			target.mTv = null;

			target.mTv0 = null;
			target.mTv1 = null;
			target.mTv2 = null;
			target.mTv3 = null;
			target.mTv4 = null;
			target.mTv5 = null;

			target.mTv6 = null;
			target.mTv7 = null;
			target.mTv8 = null;
			target.mTv9 = null;
			target.mTv10 = null;
			target.mTv11 = null;
			target.mTv12 = null;
			target.mTv13 = null;
			target.mTv14 = null;

			target.mTv15 = null;
			target.mTv16 = null;
			target.mTv17 = null;
			target.mTv18 = null;
			target.mTv19 = null;
			target.mTv20 = null;
			target.mTv21 = null;
			target.mTv22 = null;

			// Removing the listener drops the activity reference captured inside it; nulling the
			// field alone would leave the view holding it.
			this.backView.setOnClickListener(null);
			this.backView = null;
		}
	}
}
