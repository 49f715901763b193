/*
 * Abstract base whose single field, progressBar, is the layout's root FrameLayout, set once by the
 * implementing subclass from the view mapBindings found.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root overlay of R.layout.process_dialog.
 */
public abstract class ProcessDialogBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout progressBar;

	protected ProcessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout progressBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
	}
}
