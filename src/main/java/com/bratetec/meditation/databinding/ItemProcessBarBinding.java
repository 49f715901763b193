package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_process_bar, the load-more row with nothing bound.
 */
public abstract class ItemProcessBarBinding extends ViewDataBinding {

	protected ItemProcessBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
