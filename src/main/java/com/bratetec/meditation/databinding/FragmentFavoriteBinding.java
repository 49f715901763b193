/*
 * Declares the view-holding half of the favorite screen binding. The constructor receives views
 * that a subclass has already located, stores them in final fields and registers the included
 * empty-state binding as a child. The presenter lives in a protected field: the subclass's
 * setPresenter writes it and getPresenter reads it back.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragmentPresenter;

/**
 * Holds the typed views of R.layout.fragment_favorite, the included empty layout binding, and a bindable presenter.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {

	@NonNull
	public final LayoutEmptyBinding layoutEmpty;

	@NonNull
	public final RecyclerView recycleView;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	@Bindable
	protected FavoriteFragmentPresenter mPresenter;

	protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEmptyBinding layoutEmpty, RecyclerView recycleView, SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutEmpty = layoutEmpty;
		// Links the included binding to this one, so rebind requests from the empty-state layout
		// are passed up to this binding.
		setContainedBinding(this.layoutEmpty);
		this.recycleView = recycleView;
		this.swipeRefresh = swipeRefresh;
	}

	/**
	 * The subclass's version stores the presenter under the dirty-flag lock and requests a rebind;
	 * null is accepted.
	 */
	public abstract void setPresenter(@Nullable FavoriteFragmentPresenter presenter);

	@Nullable
	public FavoriteFragmentPresenter getPresenter() {
		return mPresenter;
	}
}
