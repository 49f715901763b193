/*
 * Main-screen binding that maps eight view slots, including the app bar layout included inside
 * llParent, and keeps its dirty flags in step with the included binding. Bits 0x1, 0x2 and 0x4
 * mark a change reported by the app bar, a new presenter, and a full invalidation, and any set bit
 * makes hasPendingBindings true. executeBindings clears the flags and then runs the app bar's
 * pending bindings, since the presenter drives no view here.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.BR;
import com.bratetec.meditation.R;

/**
 * Maps the views of R.layout.activity_main by index; nothing in it is bound.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, llParent 1, the included app bar 2, and the five views mapped by id
        // in slots 3 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Include slot 1 is llParent, the parent of the app_bar_main layout whose binding lands in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_left_menu, 3);
        sViewsWithIds.put(R.id.vp_view_pager, 4);
        sViewsWithIds.put(R.id.vi_tab, 5);
        sViewsWithIds.put(R.id.tvb_tab, 6);
        sViewsWithIds.put(R.id.ll_overlay, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the app bar binding, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1
            , (com.bratetec.meditation.databinding.AppBarMainBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bratetec.meditation.ui.customview.TabViewBottom) bindings[6]
            , (com.bratetec.meditation.ui.customview.ViewIndicator) bindings[5]
            , (com.bratetec.meditation.ui.customview.NonSwipeViewPager) bindings[4]
            );
        this.llParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for everything being stale; the app bar is invalidated too, so
                // both rebind.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.presenter; any other id is refused, and a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.activity.main.MainActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.activity.main.MainActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the presenter property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.bratetec.meditation.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.bratetec.meditation.databinding.AppBarMainBinding content, int fieldId) {
        switch (fieldId) {
            // Only a change of all its properties is tracked; any other field id returns false and
            // sets no flag.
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
        // Runs the app bar's pending bindings as part of this pass.
        executeBindingsOn(appBar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
