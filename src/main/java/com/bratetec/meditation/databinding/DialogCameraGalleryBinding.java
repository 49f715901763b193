/*
 * Exposes the camera and gallery options of the picker dialog as public non-null text views, plus
 * a presenter that the subclass binds and getPresenter returns.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.dialog_fragment.camera_gallery.CameraGalleryDialogPresenter;

/** Typed views of R.layout.dialog_camera_gallery and its bindable presenter. */
public abstract class DialogCameraGalleryBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvCamera;

	@NonNull
	public final TextView tvGallery;

	/**
	 * Last presenter given to setPresenter; null before that.
	 */
	@Bindable
	protected CameraGalleryDialogPresenter mPresenter;

	protected DialogCameraGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCamera, TextView tvGallery) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvCamera = tvCamera;
		this.tvGallery = tvGallery;
	}

	/**
	 * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
	 */
	public abstract void setPresenter(@Nullable CameraGalleryDialogPresenter presenter);

	@Nullable
	public CameraGalleryDialogPresenter getPresenter() {
		return mPresenter;
	}
}
