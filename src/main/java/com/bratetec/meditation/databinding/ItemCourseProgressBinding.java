package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_course_progress, a skeleton row with nothing bound.
 */
public abstract class ItemCourseProgressBinding extends ViewDataBinding {

	protected ItemCourseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
