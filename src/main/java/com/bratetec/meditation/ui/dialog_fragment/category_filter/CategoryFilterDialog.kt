package com.bratetec.meditation.ui.dialog_fragment.category_filter

import android.os.Handler
import android.view.View

import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.DialogCategoryFilterBinding
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragment
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus

class CategoryFilterDialog : BaseDialogFragment(), CategoryFilterDialogListener {
    private lateinit var mBinding: DialogCategoryFilterBinding
    private lateinit var presenter: CategoryFilterDialogPresenter

    override fun setLayout() = R.layout.dialog_category_filter

    override fun setTypeScreen() = TYPE.MATCH_PARENT

    override fun initUI() {
        mBinding = (binding as DialogCategoryFilterBinding)
    }

    override fun initData() {
        presenter = CategoryFilterDialogPresenter(requireContext(), this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun closeDialog(category: Category) {
        // The choice is stored first, so the next filter presenter and any refresh reading the
        // preference see it.
        Hawk.put<Category>(SharePrefs.CATEGORY_SELECTED.value, category)

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. The dialog stays open for 500 ms before it is dismissed.
        Handler().postDelayed({
            // This string must match the one subscribers check for.
            EventBus.getDefault().post("EVENT_BUS_REFRESH_MEDITATIONS")
            dismiss()
        }, 500)

        // Tracking fires at once, before the delayed refresh and dismiss.
        TrackingEvent.instance.filter(category)
    }

    override fun initListener() {
    }

    override fun setProgressLayout(): View? {
        return null
    }

    override fun onConfigurationChanged() {
    }
}
