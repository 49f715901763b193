/*
 * Base binding for the theme setting screen, holding typed references to the four theme radio
 * buttons, their group, the included app bar binding, and a presenter variable. The presenter is
 * stored through the abstract setPresenter and read back with getPresenter, and it is null until
 * set.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.activity.setting.SettingFragmentPresenter;

/** Typed views of R.layout.activity_setting, the included app bar and a bindable presenter. */
public abstract class ActivitySettingBinding extends ViewDataBinding {

	@Nullable
	public final AppBarReviewBinding appBar;

	@NonNull
	public final RadioButton rdAppThemAutoBattery;

	@NonNull
	public final RadioButton rdAppThemFollowSystem;

	@NonNull
	public final RadioButton rdAppThemLight;

	@NonNull
	public final RadioButton rdAppThemeDark;

	@NonNull
	public final RadioGroup rgAppTheme;

	/**
	 * Read in executeBindings to obtain the radio group's listener.
	 */
	@Bindable
	protected SettingFragmentPresenter mPresenter;

	protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarReviewBinding appBar, RadioButton rdAppThemAutoBattery, RadioButton rdAppThemFollowSystem, RadioButton rdAppThemLight, RadioButton rdAppThemeDark, RadioGroup rgAppTheme) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		// Makes this binding the parent of the app bar binding, so that binding's rebind requests
		// are routed here.
		setContainedBinding(this.appBar);
		this.rdAppThemAutoBattery = rdAppThemAutoBattery;
		this.rdAppThemFollowSystem = rdAppThemFollowSystem;
		this.rdAppThemLight = rdAppThemLight;
		this.rdAppThemeDark = rdAppThemeDark;
		this.rgAppTheme = rgAppTheme;
	}

	public abstract void setPresenter(@Nullable SettingFragmentPresenter presenter);

	@Nullable
	public SettingFragmentPresenter getPresenter() {
		return mPresenter;
	}
}
