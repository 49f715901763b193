/*
 * Setting-screen binding whose only bound value is the theme radio group's checked-change
 * listener, obtained from the presenter. The root LinearLayout includes the app bar layout. The
 * radio group in slot 1 is found by its tag, and the four buttons by id. Bit 0x2 marks a new
 * presenter and 0x4 a full invalidation, while a change in the app bar sets only 0x1, which
 * re-runs the app bar and leaves the listener alone.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.BR;
import com.bratetec.meditation.R;

/** Binds the theme radio group's checked-change listener; tracks the included app bar. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, radio group 1, app bar 2, radio buttons 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Include slot 0 is the root, which holds the app_bar_review layout bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_review"},
            new int[] {2},
            new int[] {R.layout.app_bar_review});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rd_app_theme_dark, 3);
        sViewsWithIds.put(R.id.rd_app_them_light, 4);
        sViewsWithIds.put(R.id.rd_app_them_follow_system, 5);
        sViewsWithIds.put(R.id.rd_app_them_auto_battery, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bratetec.meditation.databinding.AppBarReviewBinding) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The radio group's tag is cleared like the root's, since the listener is bound onto it.
        this.rgAppTheme.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is BR.presenter; other ids return false and change nothing.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.activity.setting.SettingFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.activity.setting.SettingFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the new presenter before the rebind that re-fetches the listener is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.bratetec.meditation.databinding.AppBarReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.bratetec.meditation.databinding.AppBarReviewBinding content, int fieldId) {
        switch (fieldId) {
            // Only BR._all is tracked from the app bar; returning true requests a rebind.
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
        com.bratetec.meditation.ui.activity.setting.SettingFragmentPresenter presenter = mPresenter;
        android.widget.RadioGroup.OnCheckedChangeListener presenterOnRadioGroupChecked = null;

        // 0x6 is the presenter bit 0x2 plus full invalidation 0x4. Example: right after
        // construction the flags are 0x4, so the listener is fetched. After a presenter change
        // they are 0x2, so it is fetched again. After only an app bar change they are 0x1, and 0x1
        // & 0x6 is 0, so the listener is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a presenter the listener stays null.
                if (presenter != null) {
                    presenterOnRadioGroupChecked = presenter.onRadioGroupChecked();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes any listener set by an earlier pass.
            this.rgAppTheme.setOnCheckedChangeListener(presenterOnRadioGroupChecked);
        }
        // The app bar's bindings run on every pass, whatever the flags.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
