package com.bratetec.meditation.ui.dialog_fragment.camera_gallery

import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentPresenter

/**
 * The presenter only holds the listener and injects nothing.
 */
class CameraGalleryDialogPresenter(val listener: CameraGalleryDialogListener) : BaseDialogFragmentPresenter() {

    override fun initInject() {
    }
}
