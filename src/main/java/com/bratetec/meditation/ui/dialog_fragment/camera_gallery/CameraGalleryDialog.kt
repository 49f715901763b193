/*
 * Shows a camera-or-gallery chooser as a wrap-content dialog, binding its layout to a presenter
 * that takes this dialog as its listener.
 */
package com.bratetec.meditation.ui.dialog_fragment.camera_gallery

import android.view.View

import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.DialogCameraGalleryBinding
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragment

class CameraGalleryDialog : BaseDialogFragment(), CameraGalleryDialogListener {
    private lateinit var mBinding: DialogCameraGalleryBinding
    private lateinit var presenter: CameraGalleryDialogPresenter

    override fun setLayout() = R.layout.dialog_camera_gallery

    override fun setTypeScreen() = TYPE.WRAP_CONTENT

    override fun initUI() {
        mBinding = (binding as DialogCameraGalleryBinding)
    }

    override fun initData() {
        // initUI must have run first, since mBinding is lateinit and unset before it.
        presenter = CameraGalleryDialogPresenter(this)
        mBinding.presenter = presenter
        // Applies the presenter to the views now instead of on the next frame.
        mBinding.executePendingBindings()
    }

    override fun initListener() {
    }

    override fun setProgressLayout(): View? {
        return null
    }

    override fun onConfigurationChanged() {
    }
}
