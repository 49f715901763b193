/*
 * Base binding for the tour screen, holding typed references to the done and skip buttons, the
 * slide layout and the view pager. It also holds a presenter variable, stored through setPresenter
 * and read by getPresenter.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratetec.meditation.ui.activity.tour.TourActivityPresenter;

/**
 * Holds the typed views of R.layout.activity_tour and its bindable presenter.
 */
public abstract class ActivityTourBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnDone;

	@NonNull
	public final TextView btnSkip;

	@NonNull
	public final LinearLayout layoutSlide;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Source of the click listener that the subclass puts on both buttons; null until setPresenter
	 * runs.
	 */
	@Bindable
	protected TourActivityPresenter mPresenter;

	protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDone, TextView btnSkip, LinearLayout layoutSlide, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnDone = btnDone;
		this.btnSkip = btnSkip;
		this.layoutSlide = layoutSlide;
		this.viewPager = viewPager;
	}

	public abstract void setPresenter(@Nullable TourActivityPresenter presenter);

	@Nullable
	public TourActivityPresenter getPresenter() {
		return mPresenter;
	}
}
