/*
 * Declares the player screen binding. A subclass locates the views and passes them to the
 * constructor, which stores them in final fields and registers the included app bar binding as a
 * child, so its rebind requests flow through this binding. The subclass's setPresenter writes the
 * presenter field and getPresenter reads it. The subclass also reads it when wiring the playback
 * buttons and the list.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetec.meditation.ui.fragment.player.PlayerFragmentPresenter;

/** Typed views of R.layout.fragment_player, the included app bar and a bindable presenter. */
public abstract class FragmentPlayerBinding extends ViewDataBinding {

	@Nullable
	public final AppBarPlayerBinding appBar;

	@NonNull
	public final ProgressBar aviLoading;

	@NonNull
	public final FrameLayout banner;

	@NonNull
	public final LinearLayout btnNext;

	@NonNull
	public final ImageView btnPlay;

	@NonNull
	public final LinearLayout btnPrevious;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final RecyclerView recycleView;

	@NonNull
	public final TextView tvDuration;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvTime;

	@Bindable
	protected PlayerFragmentPresenter mPresenter;

	/**
	 * Views arrive in parameter order, not in their array-slot order; the subclass does that
	 * mapping.
	 */
	protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarPlayerBinding appBar, ProgressBar aviLoading, FrameLayout banner, LinearLayout btnNext, ImageView btnPlay, LinearLayout btnPrevious, ProgressBar progressBar, RecyclerView recycleView, TextView tvDuration, TextView tvName, TextView tvTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		setContainedBinding(this.appBar);
		this.aviLoading = aviLoading;
		this.banner = banner;
		this.btnNext = btnNext;
		this.btnPlay = btnPlay;
		this.btnPrevious = btnPrevious;
		this.progressBar = progressBar;
		this.recycleView = recycleView;
		this.tvDuration = tvDuration;
		this.tvName = tvName;
		this.tvTime = tvTime;
	}

	/**
	 * The subclass's version stores the presenter and schedules a pass that rebinds the three
	 * button listeners and the list adapter.
	 */
	public abstract void setPresenter(@Nullable PlayerFragmentPresenter presenter);

	@Nullable
	public PlayerFragmentPresenter getPresenter() {
		return mPresenter;
	}
}
