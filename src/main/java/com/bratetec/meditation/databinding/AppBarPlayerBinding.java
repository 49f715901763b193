/*
 * Exposes the player app bar's back and favorite buttons as public non-null fields, which the
 * subclass supplies; the layout declares no variables.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed views of R.layout.app_bar_player (no variables). */
public abstract class AppBarPlayerBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final ImageView btnFavorite;

	protected AppBarPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnFavorite) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBack = btnBack;
		this.btnFavorite = btnFavorite;
	}
}
