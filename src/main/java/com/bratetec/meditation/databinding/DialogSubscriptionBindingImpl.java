/*
 * Binds the subscription dialog to its presenter and keeps an included progress layout in step
 * with it. The include sits at slot 4 inside the root FrameLayout, the video view is found by id
 * at slot 5, and the rest are tagged views. executeBindings reads three dirty bits: 0x4L for a
 * full refresh, 0x2L for a new presenter, and 0x1L when the include reports a change. Presenter
 * outputs are refreshed only for 0x2L or 0x4L, while the include's own bindings run on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the include as well.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.BR;
import com.bratetec.meditation.R;

/** Binds the offer text and the close/begin click listener; tracks the included progress layout. */
public class DialogSubscriptionBindingImpl extends DialogSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries, matching the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the view containing the include; the include named process_dialog goes to slot
        // 4 and is bound as R.layout.process_dialog.
        sIncludes.setIncludes(0, 
            new String[] {"process_dialog"},
            new int[] {4},
            new int[] {R.layout.process_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // The video view carries no binding tag, so it is found by id and is not among the views
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.video_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included progressBar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bratetec.meditation.databinding.ProcessDialogBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.bratetec.meditation.ui.customview.TextureVideoView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.llBegin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is marked dirty too; its bindings then run through executeBindingsOn during
        // this binding's pass.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts as pending here.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2L is the presenter bit in this class; 0x1L belongs to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is progressBar, as the local field count of 1 set up.
            case 0 :
                return onChangeProgressBar((com.bratetec.meditation.databinding.ProcessDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.bratetec.meditation.databinding.ProcessDialogBinding content, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets 0x1L and reports true; any other field id
            // returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialogPresenter presenter = mPresenter;
        android.text.Spanned presenterReadMenuText = null;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;

        // Example: a progress-only change leaves 0x1L, and 0x1L & 0x6L is 0, so the presenter is
        // not queried; after setPresenter, 0x2L & 0x6L is 2 and both the listener and the text are
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                    presenterReadMenuText = presenter.readMenuText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnClose.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            // The close button and the begin row share one listener.
            this.llBegin.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            // The library adapter leaves the view alone when the text is unchanged; a null
            // presenter sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer, presenterReadMenuText);
        }
        // Runs whatever bits are set, so the include executes its pending bindings on each pass of
        // this one.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
