/*
 * Base binding for the main screen, holding typed references to its views, the binding of the
 * included app bar, and a presenter variable. Subclasses store the presenter through setPresenter,
 * and getPresenter returns the last value stored, or null.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.activity.main.MainActivityPresenter;
import com.bratetec.meditation.ui.customview.NonSwipeViewPager;
import com.bratetec.meditation.ui.customview.TabViewBottom;
import com.bratetec.meditation.ui.customview.ViewIndicator;

/**
 * Holds the typed views of R.layout.activity_main, the included app bar binding, and a bindable presenter.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

	@NonNull
	public final AppBarMainBinding appBar;

	@NonNull
	public final FrameLayout layoutLeftMenu;

	@NonNull
	public final LinearLayout llOverlay;

	@NonNull
	public final LinearLayout llParent;

	@NonNull
	public final TabViewBottom tvbTab;

	@NonNull
	public final ViewIndicator viTab;

	@NonNull
	public final NonSwipeViewPager vpViewPager;

	/**
	 * Stored by setPresenter in the subclass; no view in this layout reads it when bindings run.
	 */
	@Bindable
	protected MainActivityPresenter mPresenter;

	protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainBinding appBar, FrameLayout layoutLeftMenu, LinearLayout llOverlay, LinearLayout llParent, TabViewBottom tvbTab, ViewIndicator viTab, NonSwipeViewPager vpViewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		// Makes this binding the parent of the app bar binding, so the app bar's rebind requests
		// go through this one.
		setContainedBinding(this.appBar);
		this.layoutLeftMenu = layoutLeftMenu;
		this.llOverlay = llOverlay;
		this.llParent = llParent;
		this.tvbTab = tvbTab;
		this.viTab = viTab;
		this.vpViewPager = vpViewPager;
	}

	public abstract void setPresenter(@Nullable MainActivityPresenter presenter);

	@Nullable
	public MainActivityPresenter getPresenter() {
		return mPresenter;
	}
}
