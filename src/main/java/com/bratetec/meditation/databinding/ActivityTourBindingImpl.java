/*
 * Tour-screen binding that maps five view slots and binds one click listener, taken from the
 * presenter, onto both the done and skip buttons. The buttons sit in slots 2 and 1 and are found
 * by tag, while the pager and slide layout sit in slots 3 and 4 and are found by id. Bit 0x1 marks
 * a new presenter and 0x2 a full invalidation, and either one re-binds the listener.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.R;

/**
 * Maps the views of R.layout.activity_tour by index and pushes the bound values into them.
 */
public class ActivityTourBindingImpl extends ActivityTourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager and slide layout are mapped by id; both buttons come from their tags.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.layout_slide, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Button tags are cleared after mapping, as both buttons receive a bound listener.
        this.btnDone.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 1 is BR.presenter; other ids return false and leave the flags untouched.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.activity.tour.TourActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.activity.tour.TourActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        android.view.View.OnClickListener presenterOnClickListener = null;
        com.bratetec.meditation.ui.activity.tour.TourActivityPresenter presenter = mPresenter;

        // 0x3 covers both bits. Example: construction leaves 0x2, and setPresenter adds 0x1;
        // either way the listener is fetched again from the presenter.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves the listener null.
                if (presenter != null) {
                    presenterOnClickListener = presenter.onClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener object; a null one clears any listener set by an
            // earlier pass.
            this.btnDone.setOnClickListener(presenterOnClickListener);
            this.btnSkip.setOnClickListener(presenterOnClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
