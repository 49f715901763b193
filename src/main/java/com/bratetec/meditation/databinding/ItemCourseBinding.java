/*
 * Declares the typed views of a course row and a presenter slot. A concrete subclass passes the
 * views to the constructor and implements setPresenter, which stores the presenter and schedules a
 * rebind. getPresenter only reads the stored field.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.list.courses.CourseItemVH;

/**
 * Holds the typed views of R.layout.item_course and its bindable row presenter.
 */
public abstract class ItemCourseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imvPhoto;

	@NonNull
	public final RelativeLayout rlLock;

	@NonNull
	public final TextView tvHighlight;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvReviews;

	@NonNull
	public final TextView tvSessions;

	@Bindable
	protected CourseItemVH mPresenter;

	protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvPhoto, RelativeLayout rlLock, TextView tvHighlight, TextView tvName, TextView tvReviews, TextView tvSessions) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imvPhoto = imvPhoto;
		this.rlLock = rlLock;
		this.tvHighlight = tvHighlight;
		this.tvName = tvName;
		this.tvReviews = tvReviews;
		this.tvSessions = tvSessions;
	}

	/**
	 * Implementations must store the value in mPresenter, since getPresenter reads only that
	 * field.
	 */
	public abstract void setPresenter(@Nullable CourseItemVH presenter);

	@Nullable
	public CourseItemVH getPresenter() {
		return mPresenter;
	}
}
