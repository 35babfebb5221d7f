/*
 * Connects a ModifyPswSmsActivity to its inflated layout. The constructor finds each required view
 * by id, stores it in the activity's fields, and attaches debounced click listeners to three views
 * that all forward to the activity's click method. The listener-carrying views are kept here so
 * unbind can detach them. unbind then nulls every field it set and may run only once per binding.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;

public class ModifyPswSmsActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value marks this binding as already released.
	 */
	private ModifyPswSmsActivity target;

	/**
	 * Views holding click listeners, kept only so unbind can remove those listeners.
	 */
	private View backView;
	private View confirmView;
	private View sendView;

	public ModifyPswSmsActivity_ViewBinding(final ModifyPswSmsActivity target, View source) {
		this.target = target;

		View view;
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
		target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_modify_psw_code, "field 'mEtCode'", EditText.class);
		// The send view is both a field and a click source, so it is looked up untyped once and
		// then cast, letting one lookup serve both roles.
		view = Utils.findRequiredView(source, R.id.tv_modify_psw_send, "field 'mTvSend' and method 'click'");
		target.mTvSend = Utils.castView(view, R.id.tv_modify_psw_send, "field 'mTvSend'", TextView.class);
		sendView = view;
		// ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
		// been handled on the main thread, so a double tap calls click only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_modify_psw_new, "field 'mEtNew'", EditText.class);
		target.mEtAgain = Utils.findRequiredViewAsType(source, R.id.et_modify_psw_again, "field 'mEtAgain'", EditText.class);
		target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_modify_psw_content, "field 'mTvContent'", TextView.class);
		// Back and confirm have no field on the activity; they only produce clicks, so no cast is
		// needed.
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_modify_psw_confirm, "method 'click'");
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	@Override
	public void unbind() {
		ModifyPswSmsActivity target = this.target;
		// A second unbind throws instead of passing silently, so a double release in the lifecycle
		// shows up at once.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.mTvTitle = null;
			target.mDivider = null;
			target.mEtCode = null;
			target.mTvSend = null;
			target.mEtNew = null;
			target.mEtAgain = null;
			target.mTvContent = null;
			this.sendView.setOnClickListener(null);
			this.sendView = null;
			this.backView.setOnClickListener(null);
			this.backView = null;
			this.confirmView.setOnClickListener(null);
			this.confirmView = null;
		}
	}
}
