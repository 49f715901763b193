/*
 * Holds the presenter slot for a session row and exposes no typed views. A concrete subclass
 * implements setPresenter; getPresenter only reads the stored field.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.list.sessions.SessionItemVH;

/** Binding of R.layout.item_session with a bindable SessionItemVH presenter. */
public abstract class ItemSessionBinding extends ViewDataBinding {

	@Bindable
	protected SessionItemVH mPresenter;

	protected ItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setPresenter(@Nullable SessionItemVH presenter);

	@Nullable
	public SessionItemVH getPresenter() {
		return mPresenter;
	}
}
