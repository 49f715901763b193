/*
 * Holds the review app bar's back button and title text as public non-null fields, set once by the
 * subclass's constructor; no variables are declared.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed views of R.layout.app_bar_review (no variables). */
public abstract class AppBarReviewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final TextView tvTitle;

	protected AppBarReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBack = btnBack;
		this.tvTitle = tvTitle;
	}
}
