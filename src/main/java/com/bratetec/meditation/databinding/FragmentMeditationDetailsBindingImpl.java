/*
 * Binds a MeditationDetailsPresenter and the included app bar to the details screen views.
 * mapBindings fills a thirty-slot array from the include table and the id table, the private
 * constructor casts each slot to a field, and invalidateAll queues the first pass. Three dirty
 * bits record what changed, and executeBindings reads them once, updates only what they cover,
 * then runs the app bar's own pending bindings. The app bar is observed as local field 0, so some
 * of its changes mark this binding dirty as well.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.BR;
import com.bratetec.meditation.R;

public class FragmentMeditationDetailsBindingImpl extends FragmentMeditationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is attached to slot 0 and places the app_bar_meditation_details layout
        // in slot 5. Slots 6 to 29 are found by view id, while slots 1 to 4 are found without the
        // id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_meditation_details"},
            new int[] {5},
            new int[] {R.layout.app_bar_meditation_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_teacher, 8);
        sViewsWithIds.put(R.id.rl_info, 9);
        sViewsWithIds.put(R.id.ll_sessions, 10);
        sViewsWithIds.put(R.id.tv_sessions, 11);
        sViewsWithIds.put(R.id.ll_reviews, 12);
        sViewsWithIds.put(R.id.tv_reviews, 13);
        sViewsWithIds.put(R.id.card_view_photo, 14);
        sViewsWithIds.put(R.id.imv_photo, 15);
        sViewsWithIds.put(R.id.rl_lock, 16);
        sViewsWithIds.put(R.id.tv_tag_line, 17);
        sViewsWithIds.put(R.id.ll_description, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.ll_about_teacher, 20);
        sViewsWithIds.put(R.id.tv_title_about_teacher, 21);
        sViewsWithIds.put(R.id.tv_about_teacher, 22);
        sViewsWithIds.put(R.id.card_view_teacher_photo, 23);
        sViewsWithIds.put(R.id.imv_teacher_avatar, 24);
        sViewsWithIds.put(R.id.ll_sessions_list, 25);
        sViewsWithIds.put(R.id.ll_key_takeaway, 26);
        sViewsWithIds.put(R.id.tv_key_takeaway, 27);
        sViewsWithIds.put(R.id.ll_reviews_list, 28);
        sViewsWithIds.put(R.id.tv_title_reviews, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count of 30 matches the size given to the include table and covers indices 0 to 29.
     */
    public FragmentMeditationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1 because the app bar binding is watched as field 0.
     */
    private FragmentMeditationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bratetec.meditation.databinding.AppBarMeditationDetailsBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            );
        this.llBtnReview.setTag(null);
        this.llBtnStart.setTag(null);
        // The root LinearLayout in slot 0 is kept privately. Apart from having its tag cleared, it
        // gets no bindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleViewReviews.setTag(null);
        this.recycleViewSessions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, the full-rebind bit, which passes both the 0x6 and 0x4 masks in executeBindings.
     * The app bar is invalidated too, so its own views rebind on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set, or when the app bar still has work even
     * though this binding is clean.
     */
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
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. With flags 0x2, 0x2 & 0x6 is nonzero so the button listeners rebind, while 0x2
     * & 0x4 is zero so the list layout managers are left alone.
     */
    public void setPresenter(@Nullable com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the app bar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar, is handled here. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.bratetec.meditation.databinding.AppBarMeditationDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of every property, marks bit 0x1 and returns true. A single property
     * id returns false and leaves this binding clean.
     */
    private boolean onChangeAppBar(com.bratetec.meditation.databinding.AppBarMeditationDetailsBinding content, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock. Bit 0x1 from the app bar drives neither block
     * here. It only precedes the executeBindingsOn(appBar) call at the end, which runs on every
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListenerNull = null;
        com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null presenter leaves the listener null, so both buttons lose their click
                // handling.
                if (presenter != null) {
                    // read presenter.onItemClicked()
                    presenterOnItemClickedAndroidViewViewOnClickListenerNull = presenter.onItemClicked();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llBtnReview.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
            this.llBtnStart.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListenerNull);
        }
        // Runs only on a full invalidation, such as the first pass after construction.
        // BindingUtils.linearManager is called with 1 for each list.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bratetec.meditation.utils.BindingUtils.linearManager(this.recycleViewReviews, 1);
            com.bratetec.meditation.utils.BindingUtils.linearManager(this.recycleViewSessions, 1);
        }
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
