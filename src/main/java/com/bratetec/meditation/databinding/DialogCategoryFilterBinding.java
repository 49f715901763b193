/*
 * Exposes the category filter dialog's close button and RecyclerView as public non-null fields,
 * plus a presenter that the subclass binds and getPresenter returns.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialogPresenter;

/** Typed views of R.layout.dialog_category_filter and its bindable presenter. */
public abstract class DialogCategoryFilterBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnClose;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Last presenter passed to setPresenter; null until then, which leaves the close listener and
	 * adapter unset.
	 */
	@Bindable
	protected CategoryFilterDialogPresenter mPresenter;

	protected DialogCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnClose = btnClose;
		this.recyclerView = recyclerView;
	}

	/**
	 * The subclass's implementation marks the presenter bit and schedules a rebind.
	 */
	public abstract void setPresenter(@Nullable CategoryFilterDialogPresenter presenter);

	@Nullable
	public CategoryFilterDialogPresenter getPresenter() {
		return mPresenter;
	}
}
