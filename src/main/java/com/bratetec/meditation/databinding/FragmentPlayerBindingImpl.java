/*
 * Maps the player layout into twelve slots and keeps a dirty-bit set under this object's monitor.
 * setPresenter, invalidateAll and change reports from the included app bar set bits and request a
 * rebind. executeBindings snapshots and clears the bits and reads the presenter once. It applies
 * the layout manager on a full refresh, and the three click listeners and the list adapter
 * whenever a new presenter or a full refresh is pending. The app bar binding is invalidated,
 * queried and bound together with this one.
 */
package com.bratetec.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetec.meditation.BR;
import com.bratetec.meditation.R;

/** Binds the player buttons and the session list adapter from PlayerFragmentPresenter. */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. The include at index 0 places the
        // app bar inside the root view and stores its binding in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_player"},
            new int[] {5},
            new int[] {R.layout.app_bar_player});
        // Slots 6 to 11 are found through this id table; slots 0 to 4 (the root, the three buttons
        // and the list) are located without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.avi_loading, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor and its base call run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is previous, 2 is play, 3 is next and 4 is the list. A local field count
        // of 1 reserves field id 0 for the app bar.
        super(bindingComponent, root, 1
            , (com.bratetec.meditation.databinding.AppBarPlayerBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the views the bindings touch, plus the root.
        this.btnNext.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPrevious.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, which wires the buttons once a
        // presenter is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 alone selects every step of executeBindings, since both
                // masks used there include it.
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
        // Pending work in the app bar binding counts too, because this binding runs it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setPresenter((com.bratetec.meditation.ui.fragment.player.PlayerFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.bratetec.meditation.ui.fragment.player.PlayerFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind the listeners and the adapter, but not the layout
            // manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the app bar binding on the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the app bar binding; any other id reports no change.
                return onChangeAppBar((com.bratetec.meditation.databinding.AppBarPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.bratetec.meditation.databinding.AppBarPlayerBinding content, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Returns true so the base class treats the change as needing a rebind;
                        // other field ids return false.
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
            // One locked swap, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterOnPlayClickedAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener presenterOnSeekToNextAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener presenterOnSeekToPreviousAndroidViewViewOnClickListenerNull = null;
        com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerAdapter<com.bratetec.meditation.ui.list.player_session.PlayerSessionItemData> presenterAdapter = null;
        // Read once into a local, so every value in this pass comes from the same presenter even
        // if setPresenter runs meanwhile.
        com.bratetec.meditation.ui.fragment.player.PlayerFragmentPresenter presenter = mPresenter;

        // 0x6 is 0x2 | 0x4, so the presenter getters run after setPresenter or a full refresh.
        // They are skipped when only the app bar changed (0x1).
        if ((dirtyFlags & 0x6L) != 0) {



                // With no presenter, all three listeners stay null and the buttons are bound with
                // null below.
                if (presenter != null) {
                    presenterOnPlayClickedAndroidViewViewOnClickListenerNull = presenter.onPlayClicked();
                    presenterOnSeekToNextAndroidViewViewOnClickListenerNull = presenter.onSeekToNext();
                    presenterOnSeekToPreviousAndroidViewViewOnClickListenerNull = presenter.onSeekToPrevious();
                    presenterAdapter = presenter.getAdapter();
                }
        }
        // Example: invalidateAll leaves 0x4, so this runs. setPresenter alone leaves 0x2, and 0x2
        // & 0x4 is 0, so the manager is applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bratetec.meditation.utils.BindingUtils.linearManager(this.recycleView, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setOnClickListener(presenterOnSeekToNextAndroidViewViewOnClickListenerNull);
            this.btnPlay.setOnClickListener(presenterOnPlayClickedAndroidViewViewOnClickListenerNull);
            this.btnPrevious.setOnClickListener(presenterOnSeekToPreviousAndroidViewViewOnClickListenerNull);
            // A null adapter is skipped, so clearing the presenter leaves the previous adapter
            // attached to the list.
            if (presenterAdapter != null) {
                this.recycleView.setAdapter(presenterAdapter);
            }
        }
        // Runs the app bar's pending bindings in the same pass.
        executeBindingsOn(appBar);
    }
    /**
     * Replaced by invalidateAll in the constructor before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
