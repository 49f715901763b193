package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_tour_slider_1, a static tour page with nothing bound.
 */
public abstract class ItemTourSlider1Binding extends ViewDataBinding {

	protected ItemTourSlider1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
