/*
 * Feeds the category dialog's RecyclerView and close button from its presenter. When bit 0x1L (new
 * presenter) or 0x2L (full refresh) is set, executeBindings asks the presenter for its click
 * listener and its CategoriesAdapter and applies both. A null presenter clears both. The grid call
 * depends on 0x2L alone, which only invalidateAll sets apart from the initial all-ones value, so a
 * later presenter change does not repeat it.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the close listener and the category adapter; sets a 2-column grid once. */
public class DialogCategoryFilterBindingImpl extends DialogCategoryFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCategoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The close button and RecyclerView are found through binding tags, which are cleared here
        // once they are mapped.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the constructor's call makes the first pass set up the grid
                // and the presenter's outputs together.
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
        // 1 is the presenter's id; other ids return false and leave the state unchanged.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter bit only: the next pass refreshes the listener and adapter but skips the
            // grid call.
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
            mDirtyFlags = 0;
        }
        com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialogPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;
        com.bratetec.meditation.ui.list.categories.CategoriesAdapter presenterAdapter = null;

        // Example: invalidateAll leaves 0x2L, so 0x2L & 0x3L is nonzero and the presenter values
        // are read, and the 0x2L test below also runs the grid call.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Placed before setAdapter, so on a full refresh the RecyclerView gets
            // BindingUtils.gridManager with span 2 before its adapter.
            com.bratetec.meditation.utils.BindingUtils.gridManager(this.recyclerView, 2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnClose.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            // Null when there is no presenter, which detaches any adapter set earlier.
            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
