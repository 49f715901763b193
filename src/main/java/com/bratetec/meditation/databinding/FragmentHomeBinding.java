/*
 * Declares the home screen binding's views and presenter. The constructor stores the list and the
 * swipe container passed in by a subclass, and getPresenter returns whatever the subclass's
 * setPresenter last stored. Unlike the favorite screen binding, it has no included layout to
 * register.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetec.meditation.ui.fragment.home_screen.HomeFragmentPresenter;

/**
 * Holds the typed views of R.layout.fragment_home and its bindable presenter.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recycleView;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	@Bindable
	protected HomeFragmentPresenter mPresenter;

	protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recycleView = recycleView;
		this.swipeRefresh = swipeRefresh;
	}

	/**
	 * The subclass's version stores the presenter under its lock and requests a rebind; null is
	 * accepted.
	 */
	public abstract void setPresenter(@Nullable HomeFragmentPresenter presenter);

	@Nullable
	public HomeFragmentPresenter getPresenter() {
		return mPresenter;
	}
}
