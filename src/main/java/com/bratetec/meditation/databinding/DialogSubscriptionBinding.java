/*
 * Exposes the subscription dialog's close button, begin row, offer text, video view and the
 * binding of an included progress layout as public fields, plus a presenter that the subclass
 * binds. The constructor links the included binding to this one, so the two share one rebind
 * cycle.
 */
package com.bratetec.meditation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.ui.customview.TextureVideoView;
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialogPresenter;

/** Typed views of R.layout.dialog_subscription, the included progress layout and a bindable presenter. */
public abstract class DialogSubscriptionBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnClose;

	@NonNull
	public final LinearLayout llBegin;

	@Nullable
	public final ProcessDialogBinding progressBar;

	@NonNull
	public final TextView tvOffer;

	@NonNull
	public final TextureVideoView videoView;

	/**
	 * Last presenter given to setPresenter; null before that.
	 */
	@Bindable
	protected SubscriptionDialogPresenter mPresenter;

	protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, LinearLayout llBegin, ProcessDialogBinding progressBar, TextView tvOffer, TextureVideoView videoView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnClose = btnClose;
		this.llBegin = llBegin;
		this.progressBar = progressBar;
		// Marks progressBar as contained in this binding, so rebind requests from the included
		// binding are routed through this one.
		setContainedBinding(this.progressBar);
		this.tvOffer = tvOffer;
		this.videoView = videoView;
	}

	public abstract void setPresenter(@Nullable SubscriptionDialogPresenter presenter);

	@Nullable
	public SubscriptionDialogPresenter getPresenter() {
		return mPresenter;
	}
}
