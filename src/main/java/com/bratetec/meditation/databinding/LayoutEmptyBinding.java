/*
 * Abstract base exposing the root LinearLayout as llParent; the implementing subclass passes in
 * the view mapBindings found, and the rest goes unchanged to ViewDataBinding.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root view of R.layout.layout_empty.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout llParent;

	protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llParent = llParent;
	}
}
