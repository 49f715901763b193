/*
 * Exposes the welcome dialog's "Get started" button as a public non-null field, plus a presenter
 * that the subclass binds and getPresenter returns.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.dialog_fragment.welcome.WelcomeDialogPresenter;

/** Typed views of R.layout.dialog_welcome and its bindable presenter. */
public abstract class DialogWelcomeBinding extends ViewDataBinding {

	@NonNull
	public final Button btnGetStarted;

	/**
	 * Last presenter given to setPresenter; null until one is set.
	 */
	@Bindable
	protected WelcomeDialogPresenter mPresenter;

	protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetStarted) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnGetStarted = btnGetStarted;
	}

	/**
	 * The subclass's version stores the presenter, sets its dirty bit and schedules a rebind.
	 */
	public abstract void setPresenter(@Nullable WelcomeDialogPresenter presenter);

	@Nullable
	public WelcomeDialogPresenter getPresenter() {
		return mPresenter;
	}
}
