/*
 * Base type for the secondary layout's binding; it exposes the container FrameLayout as a non-null
 * field, assigned once in the constructor.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment container of R.layout.activity_secondary.
 */
public abstract class ActivitySecondaryBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout container;

	protected ActivitySecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}
}
