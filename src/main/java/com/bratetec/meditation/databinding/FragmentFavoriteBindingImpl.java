/*
 * Locates the favorite screen's views once, through mapBindings, into a four-slot array and hands
 * them to the base class. It then tracks which bound values changed in a bit set guarded by this
 * object's monitor. setPresenter, invalidateAll and change reports from the included empty layout
 * set bits and request a rebind. executeBindings later takes and clears the bits in one locked
 * step and does only the work those bits call for. The included layout is invalidated, queried and
 * bound alongside this one, so both stay in step.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.BR;
import com.bratetec.meditation.R;

/**
 * Maps the views of R.layout.fragment_favorite by index and pushes the bound values into them.
 */
public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count passed to mapBindings. The include entry at index 0 places
        // the empty layout inside the root view and stores its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only swipe_refresh is found through this id table, into slot 3; the root, the list and
        // the include are located without it.
        sViewsWithIds.put(R.id.swipe_refresh, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before either constructor body, so the views already exist when the
        // base constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.bratetec.meditation.databinding.LayoutEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone stands for a full refresh, and
                // executeBindings keys the layout manager set-up on it.
                mDirtyFlags = 0x4L;
        }
        // Also marks the included layout, so a full refresh reaches the empty-state views too.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, because executeBindings
        // drives it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the value was not taken. A presenter of
        // the wrong type fails with ClassCastException at the cast.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x2 under the lock. executeBindings here tests only 0x4, so a new presenter
            // alone leads to a pass that just runs the included layout's bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so both observe the same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included empty-layout binding, reserved by the local field
                // count of 1; other ids report no change.
                return onChangeLayoutEmpty((com.bratetec.meditation.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.bratetec.meditation.databinding.LayoutEmptyBinding content, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Marks bit 0x1 and returns true so the base class treats the change as
                        // needing a rebind; other field ids return false.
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
            // Snapshot and clear in one locked step, so bits set by another thread while binding
            // runs wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4 and the layout manager is applied. After
        // only setPresenter they are 0x2, 0x2 & 0x4 is 0, and the call is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bratetec.meditation.utils.BindingUtils.linearManager(this.recycleView, 1);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(layoutEmpty);
    }

    /**
     * All bits start set; the constructor's invalidateAll overwrites this before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
