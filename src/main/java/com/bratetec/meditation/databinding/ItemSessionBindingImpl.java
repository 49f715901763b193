/*
 * Binds a session row's root and three text views to a SessionItemVH. setPresenter sets bit 0x1
 * and invalidateAll sets 0x2 in mDirtyFlags, and each requests a rebind. executeBindings takes and
 * clears the flags under the lock and, if either bit was set, writes the number, name and duration
 * texts and installs the presenter's click listener on the root. All four views are private, so
 * callers can reach the row only through the presenter.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Pushes the session number, name, duration and row click listener from SessionItemVH. */
public class ItemSessionBindingImpl extends ItemSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so mapBindings fills the slots only from the layout's
        // tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, then the number, name and duration texts in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared after it has been read from its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the next executeBindings to refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.list.sessions.SessionItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.list.sessions.SessionItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit alongside the presenter bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under one lock, so bits set by a concurrent
            // setPresenter are not wiped out unseen.
            mDirtyFlags = 0;
        }
        java.lang.String presenterNumber = null;
        java.lang.String presenterName = null;
        java.lang.String presenterDuration = null;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;
        com.bratetec.meditation.ui.list.sessions.SessionItemVH presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves all three texts null and the listener null, so the row
                // shows empty text and has no click listener.
                if (presenter != null) {
                    presenterNumber = presenter.getNumber();
                    presenterName = presenter.getName();
                    presenterDuration = presenter.getDuration();
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is set before the texts; each call is independent, so the order has no
            // effect on the result.
            this.mboundView0.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterDuration);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
