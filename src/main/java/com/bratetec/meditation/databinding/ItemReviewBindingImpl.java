/*
 * Maps the five views of a review row and redraws four of them from the presenter. setPresenter
 * and invalidateAll mark bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings
 * reads and clears the bits under the lock and, if either was set, loads the photo, sets the name
 * and review text, and installs the root click listener. imvDefault is found by id but is never
 * written here.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.R;

/** Pushes the reviewer photo, name line, review text and row click listener from ReviewItemVH. */
public class ItemReviewBindingImpl extends ItemReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imv_default is located by id into slot 4, after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.imv_default, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, photo 1, name text 2, review text 3, and imvDefault 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The tag is cleared on every view except the id-found imvDefault.
        this.imvPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // A plain assignment is enough here, because 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Id 1 is the presenter; any other id is rejected with false.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.list.reviews.ReviewItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.list.reviews.ReviewItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing keeps a pending 0x2 while adding the presenter-changed bit.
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
            // Clearing together with the read means bits set afterwards schedule another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String presenterPhoto = null;
        java.lang.String presenterName = null;
        com.bratetec.meditation.ui.list.reviews.ReviewItemData presenterReviewItemData = null;
        com.bratetec.meditation.appmodel.Review presenterReviewItemDataReview = null;
        java.lang.String presenterReviewItemDataReviewContent = null;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;
        com.bratetec.meditation.ui.list.reviews.ReviewItemVH presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the photo, name, content and listener all stay null, so
                // the texts are emptied and the row loses its listener.
                if (presenter != null) {
                    presenterPhoto = presenter.getPhoto();
                    presenterName = presenter.getName();
                    presenterReviewItemData = presenter.getReviewItemData();
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                }


                // The content is reached through two null checks, review item data and then
                // review; either being null leaves the content text null.
                if (presenterReviewItemData != null) {
                    presenterReviewItemDataReview = presenterReviewItemData.getReview();
                }


                if (presenterReviewItemDataReview != null) {
                    presenterReviewItemDataReviewContent = presenterReviewItemDataReview.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the photo string with the extra arguments 40, 40 and true; the course row
            // calls an overload with 100 and 100 instead.
            com.bratetec.meditation.utils.BindingUtils.setImage(this.imvPhoto, presenterPhoto, 40, 40, true);
            // The listener goes on the root LinearLayout, so a tap anywhere on the row reaches the
            // presenter.
            this.mboundView0.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterReviewItemDataReviewContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
