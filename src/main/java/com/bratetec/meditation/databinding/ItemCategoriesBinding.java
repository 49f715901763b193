/*
 * Declares the category item binding. The constructor stores the background image, the two titles
 * and the root card passed in by a subclass. The presenter field, typed as a view holder, is
 * written by the subclass's setPresenter and read by getPresenter. The subclass pulls the image
 * resource, the texts and the click listener from that presenter.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.list.categories.CategoriesItemVH;

/** Typed views of R.layout.item_categories (root card llParent) and its bindable presenter. */
public abstract class ItemCategoriesBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imvBackground;

	@NonNull
	public final CardView llParent;

	@NonNull
	public final TextView tvSubTitle;

	@NonNull
	public final TextView tvTitle;

	@Bindable
	protected CategoriesItemVH mPresenter;

	/**
	 * Views arrive in parameter order; the subclass maps its array slots onto these parameters.
	 */
	protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvBackground, CardView llParent, TextView tvSubTitle, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imvBackground = imvBackground;
		this.llParent = llParent;
		this.tvSubTitle = tvSubTitle;
		this.tvTitle = tvTitle;
	}

	/**
	 * Accepts null, which makes the subclass pass null texts and a null listener while leaving the
	 * image as it was.
	 */
	public abstract void setPresenter(@Nullable CategoriesItemVH presenter);

	@Nullable
	public CategoriesItemVH getPresenter() {
		return mPresenter;
	}
}
