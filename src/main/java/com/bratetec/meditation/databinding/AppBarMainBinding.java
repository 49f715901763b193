/*
 * Base binding for the main app bar layout; it exposes the filter and menu buttons and the title
 * text as non-null fields, set once in the constructor, and declares no variables to bind.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed views of R.layout.app_bar_main (menu button, title, filter button).
 */
public abstract class AppBarMainBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnFilter;

	@NonNull
	public final ImageView btnMenu;

	@NonNull
	public final TextView tvTitle;

	protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnFilter, ImageView btnMenu, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnFilter = btnFilter;
		this.btnMenu = btnMenu;
		this.tvTitle = tvTitle;
	}
}
