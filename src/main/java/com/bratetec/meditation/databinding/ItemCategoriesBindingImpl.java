/*
 * Binds one category row. mapBindings fills four slots, the base class stores them, and a
 * dirty-bit set under this object's monitor records whether a new presenter or a full refresh is
 * pending. invalidateAll and setPresenter set bits and schedule a rebind. executeBindings clears
 * them, reads the background resource, subtitle, title and click listener from the presenter in
 * one go, and writes them to the views. No child binding or observed field is involved.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds a category's background image, texts and click listener. */
public class ItemCategoriesBindingImpl extends ItemCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table, so mapBindings locates all four views without either.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ItemCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array is built before the private constructor and its base call run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, 1 the background, 2 the subtitle and 3 the title; a local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imvBackground.setTag(null);
        this.llParent.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false; a presenter of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.list.categories.CategoriesItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.list.categories.CategoriesItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test in executeBindings, so every view is rebound for the new
            // presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setPresenter during the pass is not lost.
            mDirtyFlags = 0;
        }
        // Read once, so all four values come from the same presenter.
        com.bratetec.meditation.ui.list.categories.CategoriesItemVH presenter = mPresenter;
        // Boxed so that null can mean no presenter or no resource; it is unboxed only after the
        // null check below.
        java.lang.Integer presenterBackground = null;
        java.lang.String presenterSubTitle = null;
        java.lang.String presenterTitle = null;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;

        // 0x3 is 0x1 | 0x2, so the work runs for a new presenter or a full refresh; the mask
        // covers every bit this class sets.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    presenterBackground = presenter.getBackground();
                    presenterSubTitle = presenter.getSubTitle();
                    presenterTitle = presenter.getTitle();
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a null presenter, or a null background from it, the image keeps its
            // previous resource while the texts and the listener are still set to null.
            if (presenterBackground != null) {
                this.imvBackground.setImageResource(presenterBackground);
            }
            this.llParent.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, presenterSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
