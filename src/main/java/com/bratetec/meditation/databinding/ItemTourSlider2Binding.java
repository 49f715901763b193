package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_tour_slider_2, a static tour page with nothing bound.
 */
public abstract class ItemTourSlider2Binding extends ViewDataBinding {

	protected ItemTourSlider2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
