/*
 * Declares the typed handle for the left menu layout, with one final field per view the code
 * touches and a presenter slot that the concrete subclass turns into listeners and text. Callers
 * get an instance from inflate, which builds the views from R.layout.fragment_left_menu, or from
 * bind, which wraps views that already exist. In both cases the subclass supplies the view
 * references through the constructor. Until setPresenter receives a non-null presenter, the menu
 * shows no presenter text and has no click handling.
 */
package com.bratetec.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.R;
import com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragmentPresenter;

public abstract class FragmentLeftMenuBinding extends ViewDataBinding {

	@NonNull
	public final ImageView fragmentLeftMenuIvStartFreeTrial;

	@NonNull
	public final TextView fragmentLeftMenuTvStartFreeTrial;

	@NonNull
	public final FrameLayout layoutMenuContent;

	@NonNull
	public final LinearLayout llMonthly;

	@NonNull
	public final LinearLayout llSubscription;

	@NonNull
	public final RelativeLayout rlBecomeATeacher;

	@NonNull
	public final View topSpace;

	@NonNull
	public final TextView tvCancelSubscription;

	@NonNull
	public final TextView tvContactSupport;

	@NonNull
	public final TextView tvPrivacyPolicy;

	@NonNull
	public final TextView tvReviewUs;

	@NonNull
	public final TextView tvSetting;

	@NonNull
	public final TextView tvTermsOfService;

	@NonNull
	public final TextView tvVersionCode;

	/**
	 * Only setPresenter in the subclass writes this field. Null is allowed, and on the next
	 * binding pass it leaves every menu listener and both presenter texts unset.
	 */
	@Bindable
	protected LeftMenuFragmentPresenter mPresenter;

	/**
	 * The base class records the root and the count of observed fields first, then each view
	 * reference is stored exactly as passed. The subclass decides which mapped slot lands in which
	 * field.
	 */
	protected FragmentLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fragmentLeftMenuIvStartFreeTrial, TextView fragmentLeftMenuTvStartFreeTrial, FrameLayout layoutMenuContent, LinearLayout llMonthly, LinearLayout llSubscription, RelativeLayout rlBecomeATeacher, View topSpace, TextView tvCancelSubscription, TextView tvContactSupport, TextView tvPrivacyPolicy, TextView tvReviewUs, TextView tvSetting, TextView tvTermsOfService, TextView tvVersionCode) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fragmentLeftMenuIvStartFreeTrial = fragmentLeftMenuIvStartFreeTrial;
		this.fragmentLeftMenuTvStartFreeTrial = fragmentLeftMenuTvStartFreeTrial;
		this.layoutMenuContent = layoutMenuContent;
		this.llMonthly = llMonthly;
		this.llSubscription = llSubscription;
		this.rlBecomeATeacher = rlBecomeATeacher;
		this.topSpace = topSpace;
		this.tvCancelSubscription = tvCancelSubscription;
		this.tvContactSupport = tvContactSupport;
		this.tvPrivacyPolicy = tvPrivacyPolicy;
		this.tvReviewUs = tvReviewUs;
		this.tvSetting = tvSetting;
		this.tvTermsOfService = tvTermsOfService;
		this.tvVersionCode = tvVersionCode;
	}

	public abstract void setPresenter(@Nullable LeftMenuFragmentPresenter presenter);

	@Nullable
	public LeftMenuFragmentPresenter getPresenter() {
		return mPresenter;
	}

	/**
	 * Uses the default binding component and hands the parent and attachToRoot on unchanged to the
	 * deprecated overload, which names the layout to build.
	 */
	@NonNull
	public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentLeftMenuBinding>inflateInternal(inflater, R.layout.fragment_left_menu, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the root gets no layout parameters from a container until the
	 * caller adds it somewhere.
	 */
	@NonNull
	public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<FragmentLeftMenuBinding>inflateInternal(inflater, R.layout.fragment_left_menu, null, false, component);
	}

	/**
	 * Wraps an existing view tree with the default component. The left menu layout id passed along
	 * selects this binding type for the cast.
	 */
	public static FragmentLeftMenuBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentLeftMenuBinding)bind(component, view, R.layout.fragment_left_menu);
	}
}
