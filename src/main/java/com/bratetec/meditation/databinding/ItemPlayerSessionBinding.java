/*
 * Declares the three typed views of a player-session cell and a presenter slot. A concrete
 * subclass supplies the views through the constructor and implements setPresenter; getPresenter
 * only reads the stored field.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.list.player_session.PlayerSessionItemVH;

/** Typed views of R.layout.item_player_session with a bindable PlayerSessionItemVH presenter. */
public abstract class ItemPlayerSessionBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imvSelected;

	@NonNull
	public final ImageView imvUnselected;

	@NonNull
	public final LinearLayout llParent;

	@Bindable
	protected PlayerSessionItemVH mPresenter;

	protected ItemPlayerSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvSelected, ImageView imvUnselected, LinearLayout llParent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imvSelected = imvSelected;
		this.imvUnselected = imvUnselected;
		this.llParent = llParent;
	}

	/**
	 * Implementations must write mPresenter, which is what getPresenter returns.
	 */
	public abstract void setPresenter(@Nullable PlayerSessionItemVH presenter);

	@Nullable
	public PlayerSessionItemVH getPresenter() {
		return mPresenter;
	}
}
