/*
 * Connects a LeftMenuFragmentPresenter to the left menu views. Setting the presenter marks a dirty
 * bit and schedules a rebind. Later, executeBindings reads the version text, the menu text and one
 * click listener from the presenter and pushes them onto the views. mDirtyFlags is the only state
 * shared between the setters and the binding pass, and each later read or write of it is
 * synchronized on the binding.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.R;

public class FragmentLeftMenuBindingImpl extends FragmentLeftMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 14 of the bindings array, while slots 0 to 10 are filled
        // without this table. No layouts are included here, hence the null sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 11);
        sViewsWithIds.put(R.id.ll_subscription, 12);
        sViewsWithIds.put(R.id.fragment_left_menu_iv_start_free_trial, 13);
        sViewsWithIds.put(R.id.fragment_left_menu_tv_start_free_trial, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The count of 15 covers every index from 0 to 14 that the private constructor reads.
     */
    public FragmentLeftMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because nothing observable is tracked, which is why onFieldChange
     * always returns false.
     */
    private FragmentLeftMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.layoutMenuContent.setTag(null);
        this.llMonthly.setTag(null);
        // Slot 9 has no public field. It is kept privately because executeBindings writes the
        // presenter's menu text into it.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBecomeATeacher.setTag(null);
        this.tvCancelSubscription.setTag(null);
        this.tvContactSupport.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvReviewUs.setTag(null);
        this.tvSetting.setTag(null);
        this.tvTermsOfService.setTag(null);
        this.tvVersionCode.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by this point, so this call replaces it
        // with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them. 0x2 alone is enough because executeBindings
     * tests both bits with the 0x3 mask, so a full pass rebinds everything.
     */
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

    /**
     * Variable id 1 is the presenter. Any other id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before notifying property 1 and requesting a rebind, so the
     * queued pass sees the new presenter.
     */
    public void setPresenter(@Nullable com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragmentPresenter Presenter) {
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

    /**
     * Takes and zeroes the flags in one synchronized step, so a change made while binding sets
     * fresh bits for the next pass. Example: after setPresenter alone the flags are 0x1, and 0x1 &
     * 0x3 is nonzero, so both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterVersionText = null;
        com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragmentPresenter presenter = mPresenter;
        android.text.Spanned presenterReadMenuTextJavaLangObjectNullTextViewAndroidTextSpannedNull = null;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all three locals stay null, so every listener below is
                // removed and both texts are set to null.
                if (presenter != null) {
                    // read presenter.versionText
                    presenterVersionText = presenter.getVersionText();
                    // read presenter.onItemClicked()
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                    // read presenter.readMenuText()
                    presenterReadMenuTextJavaLangObjectNullTextViewAndroidTextSpannedNull = presenter.readMenuText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A single onItemClicked call yields one listener object for all eight clickable
            // views, so telling items apart can only rest on the View passed to onClick.
            this.llMonthly.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterReadMenuTextJavaLangObjectNullTextViewAndroidTextSpannedNull);
            this.rlBecomeATeacher.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            this.tvCancelSubscription.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            this.tvContactSupport.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            this.tvPrivacyPolicy.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            this.tvReviewUs.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            this.tvSetting.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            this.tvTermsOfService.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionCode, presenterVersionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
