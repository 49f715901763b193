/*
 * Wires a course row to a CourseItemVH presenter. The constructor locates seven views by index.
 * setPresenter and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and copies the presenter's photo, texts,
 * highlight visibility and click listener into the views. mDirtyFlags is the only shared state,
 * and it is touched only under the object's lock.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.R;

/**
 * Maps the views of R.layout.item_course by index and pushes the bound values into them.
 */
public class ItemCourseBindingImpl extends ItemCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_lock is found by id and lands in slot 6, after the five bound views in slots 1 to 5;
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.rl_lock, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the CardView root at 0, the bound views at 1 to 5, and rl_lock at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the root and the five bound views; rlLock keeps its tag.
        this.imvPhoto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHighlight.setTag(null);
        this.tvName.setTag(null);
        this.tvReviews.setTag(null);
        this.tvSessions.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no presenter
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping a pending 0x1 is harmless because 0x2 alone
                // already passes the 0x3 test in executeBindings.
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
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows the variable was not consumed.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.list.courses.CourseItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.list.courses.CourseItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 means the presenter changed; ORing keeps any pending 0x2.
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
            // Reading and clearing together under the lock means a concurrent setPresenter either
            // lands before the read or leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetSessions = null;
        java.lang.String presenterGetReviews = null;
        java.lang.String presenterGetPhoto = null;
        int presenterIsVisibleHighLight = 0;
        android.view.View.OnClickListener presenterOnItemClicked = null;
        com.bratetec.meditation.ui.list.courses.CourseItemData presenterCourseItemData = null;
        com.bratetec.meditation.appmodel.Course presenterCourseItemDataCourse = null;
        java.lang.String presenterCourseItemDataCourseName = null;
        com.bratetec.meditation.ui.list.courses.CourseItemVH presenter = mPresenter;

        // Example: invalidateAll (0x2) followed by setPresenter (0x1) gives 0x3, and 0x3 & 0x3 is
        // nonzero, so every value is fetched once in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the strings stay null and the visibility stays 0, which is
                // View.VISIBLE, so the texts are emptied and the highlight is shown.
                if (presenter != null) {
                    presenterGetSessions = presenter.getSessions();
                    presenterGetReviews = presenter.getReviews();
                    presenterGetPhoto = presenter.getPhoto();
                    presenterIsVisibleHighLight = presenter.isVisibleHighLight();
                    presenterOnItemClicked = presenter.onItemClicked();
                    presenterCourseItemData = presenter.getCourseItemData();
                }

                // The name needs two null checks, because the item data or its course may be
                // absent; either case leaves the name null.
                if (presenterCourseItemData != null) {
                    presenterCourseItemDataCourse = presenterCourseItemData.getCourse();
                }
                if (presenterCourseItemDataCourse != null) {
                    presenterCourseItemDataCourseName = presenterCourseItemDataCourse.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bratetec.meditation.utils.BindingUtils.setImage(this.imvPhoto, presenterGetPhoto, 100, 100);
            this.mboundView0.setOnClickListener(presenterOnItemClicked);
            this.tvHighlight.setVisibility(presenterIsVisibleHighLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, presenterCourseItemDataCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviews, presenterGetReviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessions, presenterGetSessions);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
