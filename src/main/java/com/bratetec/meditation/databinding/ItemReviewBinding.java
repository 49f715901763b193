/*
 * Declares the two image views of a review row and a presenter slot. A concrete subclass supplies
 * the views and implements setPresenter; getPresenter only reads the stored field.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.list.reviews.ReviewItemVH;

/** Typed views of R.layout.item_review with a bindable ReviewItemVH presenter. */
public abstract class ItemReviewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imvDefault;

	@NonNull
	public final ImageView imvPhoto;

	@Bindable
	protected ReviewItemVH mPresenter;

	protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvDefault, ImageView imvPhoto) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imvDefault = imvDefault;
		this.imvPhoto = imvPhoto;
	}

	/**
	 * Implementations must store the value in mPresenter.
	 */
	public abstract void setPresenter(@Nullable ReviewItemVH presenter);

	@Nullable
	public ReviewItemVH getPresenter() {
		return mPresenter;
	}
}
