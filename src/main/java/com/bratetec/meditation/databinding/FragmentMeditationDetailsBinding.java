/*
 * Declares the typed handle for the meditation details screen. It holds one public final field per
 * referenced view, a nested binding for the included app bar, and a presenter slot that the
 * concrete subclass binds. Instances come from inflate, which builds
 * R.layout.fragment_meditation_details, or from bind, which wraps existing views. Either way the
 * subclass fills every field through the constructor, and the app bar binding is registered there
 * as contained in this one.
 */
package com.bratetec.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetec.meditation.R;
import com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsPresenter;

public abstract class FragmentMeditationDetailsBinding extends ViewDataBinding {

	/**
	 * Only setPresenter in the subclass writes this field. The presenter's click listener goes to
	 * the start and review buttons.
	 */
	@Bindable
	protected MeditationDetailsPresenter mPresenter;

	/**
	 * This is a nested binding for the included app bar layout rather than a view. The subclass
	 * forwards invalidation, pending checks, the lifecycle owner and execution to it.
	 */
	@Nullable
	public final AppBarMeditationDetailsBinding appBar;

	@NonNull
	public final CardView cardViewPhoto;

	@NonNull
	public final CardView cardViewTeacherPhoto;

	@NonNull
	public final ImageView imvPhoto;

	@NonNull
	public final ImageView imvTeacherAvatar;

	@NonNull
	public final RelativeLayout llAboutTeacher;

	@NonNull
	public final LinearLayout llBtnReview;

	@NonNull
	public final LinearLayout llBtnStart;

	@NonNull
	public final LinearLayout llDescription;

	@NonNull
	public final LinearLayout llHeader;

	@NonNull
	public final LinearLayout llKeyTakeaway;

	@NonNull
	public final LinearLayout llReviews;

	@NonNull
	public final LinearLayout llReviewsList;

	@NonNull
	public final LinearLayout llSessions;

	@NonNull
	public final LinearLayout llSessionsList;

	/**
	 * Both lists get their layout manager from the subclass only on a full invalidation, not when
	 * the presenter changes.
	 */
	@NonNull
	public final RecyclerView recycleViewReviews;

	@NonNull
	public final RecyclerView recycleViewSessions;

	@NonNull
	public final RelativeLayout rlInfo;

	@NonNull
	public final RelativeLayout rlLock;

	@NonNull
	public final TextView tvAboutTeacher;

	@NonNull
	public final TextView tvDescription;

	@NonNull
	public final TextView tvKeyTakeaway;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvReviews;

	@NonNull
	public final TextView tvSessions;

	@NonNull
	public final TextView tvTagLine;

	@NonNull
	public final TextView tvTeacher;

	@NonNull
	public final TextView tvTitleAboutTeacher;

	@NonNull
	public final TextView tvTitleReviews;

	/**
	 * Registers the app bar binding with setContainedBinding right after storing it, so this
	 * binding becomes its container before the remaining view fields are assigned.
	 */
	protected FragmentMeditationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMeditationDetailsBinding appBar, CardView cardViewPhoto, CardView cardViewTeacherPhoto, ImageView imvPhoto, ImageView imvTeacherAvatar, RelativeLayout llAboutTeacher, LinearLayout llBtnReview, LinearLayout llBtnStart, LinearLayout llDescription, LinearLayout llHeader, LinearLayout llKeyTakeaway, LinearLayout llReviews, LinearLayout llReviewsList, LinearLayout llSessions, LinearLayout llSessionsList, RecyclerView recycleViewReviews, RecyclerView recycleViewSessions, RelativeLayout rlInfo, RelativeLayout rlLock, TextView tvAboutTeacher, TextView tvDescription, TextView tvKeyTakeaway, TextView tvName, TextView tvReviews, TextView tvSessions, TextView tvTagLine, TextView tvTeacher, TextView tvTitleAboutTeacher, TextView tvTitleReviews) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		setContainedBinding(this.appBar);
		this.cardViewPhoto = cardViewPhoto;
		this.cardViewTeacherPhoto = cardViewTeacherPhoto;
		this.imvPhoto = imvPhoto;
		this.imvTeacherAvatar = imvTeacherAvatar;
		this.llAboutTeacher = llAboutTeacher;
		this.llBtnReview = llBtnReview;
		this.llBtnStart = llBtnStart;
		this.llDescription = llDescription;
		this.llHeader = llHeader;
		this.llKeyTakeaway = llKeyTakeaway;
		this.llReviews = llReviews;
		this.llReviewsList = llReviewsList;
		this.llSessions = llSessions;
		this.llSessionsList = llSessionsList;
		this.recycleViewReviews = recycleViewReviews;
		this.recycleViewSessions = recycleViewSessions;
		this.rlInfo = rlInfo;
		this.rlLock = rlLock;
		this.tvAboutTeacher = tvAboutTeacher;
		this.tvDescription = tvDescription;
		this.tvKeyTakeaway = tvKeyTakeaway;
		this.tvName = tvName;
		this.tvReviews = tvReviews;
		this.tvSessions = tvSessions;
		this.tvTagLine = tvTagLine;
		this.tvTeacher = tvTeacher;
		this.tvTitleAboutTeacher = tvTitleAboutTeacher;
		this.tvTitleReviews = tvTitleReviews;
	}

	/**
	 * The subclass stores the value, marks its presenter dirty bit and requests a rebind.
	 */
	public abstract void setPresenter(@Nullable MeditationDetailsPresenter presenter);

	@Nullable
	public MeditationDetailsPresenter getPresenter() {
		return mPresenter;
	}

	/**
	 * Uses the default component. Every inflate overload ends in inflateInternal with the same
	 * layout id, so all paths build the same view tree.
	 */
	@NonNull
	public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentMeditationDetailsBinding>inflateInternal(inflater, R.layout.fragment_meditation_details, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the root gets no container layout
	 * parameters until it is added somewhere.
	 */
	@NonNull
	public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<FragmentMeditationDetailsBinding>inflateInternal(inflater, R.layout.fragment_meditation_details, null, false, component);
	}

	/**
	 * Wraps an existing view tree with the default component. The layout id passed along selects
	 * this binding type for the cast.
	 */
	public static FragmentMeditationDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMeditationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentMeditationDetailsBinding)bind(component, view, R.layout.fragment_meditation_details);
	}
}
