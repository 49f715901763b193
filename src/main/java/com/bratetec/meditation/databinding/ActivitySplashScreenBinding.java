/*
 * Base binding for the splash screen; it exposes no views, only a presenter variable that the
 * subclass stores through setPresenter and that getPresenter reads back, null until set.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.activity.splash.SplashActivityPresenter;

/**
 * Binding of R.layout.activity_splash_screen: a bindable presenter and no bound views.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

	/**
	 * Stored only; no view of this layout reads it.
	 */
	@Bindable
	protected SplashActivityPresenter mPresenter;

	protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setPresenter(@Nullable SplashActivityPresenter presenter);

	@Nullable
	public SplashActivityPresenter getPresenter() {
		return mPresenter;
	}
}
