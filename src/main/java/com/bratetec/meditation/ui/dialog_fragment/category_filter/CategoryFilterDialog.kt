package com.bratetec.meditation.ui.dialog_fragment.category_filter

import android.os.Handler
import android.view.View

import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.DialogCategoryFilterBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragment
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus

class CategoryFilterDialog : BaseDialogFragment(), CategoryFilterDialogListener {
    private lateinit var mBinding: DialogCategoryFilterBinding
    private lateinit var presenter: CategoryFilterDialogPresenter
    private val handler = Handler()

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

        // The handler is bound to the Looper of the thread that created the fragment (the main
        // one). The dialog stays open for 500 ms before it is dismissed; a close still pending
        // when the fragment is destroyed is dropped, and one after the state is saved is allowed.
        handler.postDelayed({
            // This string must match the one subscribers check for.
            EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_MEDITATIONS)
            dismissAllowingStateLoss()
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

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
