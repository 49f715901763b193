package com.bratetec.meditation.ui.dialog_fragment.camera_gallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import android.view.View

import com.bratetec.meditation.R
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentPresenter
import com.bratetec.meditation.utils.UIUtils

/**
 * The presenter holds the listener and injects nothing; its options start the camera or the
 * gallery for the dialog's parent fragment.
 */
class CameraGalleryDialogPresenter(val listener: CameraGalleryDialogListener) : BaseDialogFragmentPresenter() {

    override fun initInject() {
    }

    /**
     * The result goes to the dialog's parent fragment, which must handle REQUEST_CAMERA and
     * REQUEST_GALLERY in onActivityResult. Clicks from other views are ignored.
     */
    fun onItemClicked() = View.OnClickListener { v ->
        val (intent, requestCode) = when (v?.id) {
            R.id.tv_camera -> Intent(MediaStore.ACTION_IMAGE_CAPTURE) to REQUEST_CAMERA
            R.id.tv_gallery -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*") to REQUEST_GALLERY
            else -> return@OnClickListener
        }
        val dialog = listener.baseDialogFragment
        try {
            dialog.parentFragment?.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            UIUtils.showToast(dialog.context, "No app found to do this")
        }
        dialog.dismiss()
    }

    companion object {
        const val REQUEST_CAMERA = 1001
        const val REQUEST_GALLERY = 1002
    }
}
