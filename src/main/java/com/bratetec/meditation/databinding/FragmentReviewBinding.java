/*
 * Declares the review screen binding. The constructor takes the views a subclass has located,
 * stores them, and registers the included app bar binding as a child, so its rebind requests go
 * through this binding. The two text fields and the photo view are exposed for direct use. The
 * add-photo card and the post button are the views that get the click listener the subclass takes
 * from the presenter.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.fragment.review.ReviewFragmentPresenter;

/** Typed views of R.layout.fragment_review, the included app bar and a bindable presenter. */
public abstract class FragmentReviewBinding extends ViewDataBinding {

	@Nullable
	public final AppBarReviewBinding appBar;

	@NonNull
	public final CardView cardViewAddPhoto;

	@NonNull
	public final EditText edtName;

	@NonNull
	public final EditText edtReview;

	@NonNull
	public final ImageView imvPhoto;

	@NonNull
	public final LinearLayout llBtnPostReview;

	@Bindable
	protected ReviewFragmentPresenter mPresenter;

	/**
	 * Views arrive in parameter order; the subclass maps its array slots onto these parameters.
	 */
	protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarReviewBinding appBar, CardView cardViewAddPhoto, EditText edtName, EditText edtReview, ImageView imvPhoto, LinearLayout llBtnPostReview) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		setContainedBinding(this.appBar);
		this.cardViewAddPhoto = cardViewAddPhoto;
		this.edtName = edtName;
		this.edtReview = edtReview;
		this.imvPhoto = imvPhoto;
		this.llBtnPostReview = llBtnPostReview;
	}

	/**
	 * The subclass's version stores the presenter and schedules a pass that rebinds the listener
	 * on both clickable views.
	 */
	public abstract void setPresenter(@Nullable ReviewFragmentPresenter presenter);

	@Nullable
	public ReviewFragmentPresenter getPresenter() {
		return mPresenter;
	}
}
