/*
 * Maps the cell's five views and redraws them from the presenter. setPresenter sets bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings swaps the flags for 0 under
 * the lock and, if either bit was set, writes the label to the text view and the listener to
 * llParent. The selected and unselected images are typed fields, but this code never writes to
 * them.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.R;

/** Pushes the 1-based session label and the cell click listener from PlayerSessionItemVH. */
public class ItemPlayerSessionBindingImpl extends ItemPlayerSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_selected, 3);
        // The two images are found by id in slots 3 and 4, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.imv_unselected, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPlayerSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, llParent 1, the label TextView 2, and the two images 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlayerSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags are cleared only on the views in slots 0 to 2; the id-found images keep theirs.
        this.llParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough to force a full rebind, because executeBindings tests
                // the mask 0x3.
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
        // Only id 1 maps to a setter; other ids return false.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.list.player_session.PlayerSessionItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.list.player_session.PlayerSessionItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing bit 0x1 keeps any pending full-rebind bit.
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
            // Taking a snapshot and clearing under the lock stops a concurrent setPresenter from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
        java.lang.String presenterSessionPosition = null;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;
        com.bratetec.meditation.ui.list.player_session.PlayerSessionItemVH presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves both the label and the listener null, so the text is
                // emptied and llParent loses its click listener.
                if (presenter != null) {
                    presenterSessionPosition = presenter.getSessionPosition();
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener goes on llParent rather than the root, so a tap reaches the presenter
            // only when it lands inside llParent.
            this.llParent.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterSessionPosition);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
