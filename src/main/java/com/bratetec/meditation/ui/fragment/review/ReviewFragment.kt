/*
 * Screen for writing a course review. The course id comes from the arguments and is given to the
 * presenter, which the layout binds to. A photo can be taken or picked through a child
 * CameraGalleryDialog. onActivityResult copies the result into a new cache file, stores it as
 * photoFile and previews it. postReviewClicked checks the name and review text and hands both,
 * with the photo, to presenter.uploadFile. The success callback posts a refresh event and goes
 * back, and failures are shown through ErrorHandler.
 */
package com.bratetec.meditation.ui.fragment.review

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.bratetec.meditation.R
import com.bratetec.meditation.appmodel.Review
import com.bratetec.meditation.databinding.FragmentReviewBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.serviceAPI.extras.ErrorHandler
import com.bratetec.meditation.ui.dialog_fragment.camera_gallery.CameraGalleryDialog
import com.bratetec.meditation.ui.dialog_fragment.camera_gallery.CameraGalleryDialogPresenter
import com.bratetec.meditation.ui.fragment.BaseFragment
import com.bratetec.meditation.utils.UIUtils

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ReviewFragment : BaseFragment(), ReviewFragmentListener {
    private lateinit var mBinding: FragmentReviewBinding
    private lateinit var presenter: ReviewFragmentPresenter
    private var courseId: String? = null
    /**
     * The photo chosen for the review, copied into the cache directory. Null until one is picked.
     */
    private var photoFile: File? = null

    override fun setLayout(): Int = R.layout.fragment_review

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // A missing key leaves courseId null, and that null is passed to the presenter.
        courseId = extras.getString(KEY_COURSE_ID)
    }

    override fun initUI() {
        mBinding = binding as FragmentReviewBinding
        mBinding.appBar?.tvTitle?.text = "Write a review"
    }

    override fun initData() {
        presenter = ReviewFragmentPresenter(courseId, this)
        // Setting the presenter on the binding before executePendingBindings lets the layout's
        // click expressions call it at once.
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun initListener() {
        mBinding.appBar?.btnBack?.setOnClickListener { onBackPressed() }
    }

    override fun onConfigurationChanged() {}

    /**
     * Shown as a child, so the dialog's parentFragment is this fragment and the camera or gallery
     * result comes back to onActivityResult here.
     */
    override fun pickImage() {
        CameraGalleryDialog().show(childFragmentManager, CameraGalleryDialog::class.java.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here and keeps any previously chosen photo.
        if (resultCode != Activity.RESULT_OK) return
        val file = when (requestCode) {
            CameraGalleryDialogPresenter.REQUEST_CAMERA -> saveCameraPhoto(data)
            CameraGalleryDialogPresenter.REQUEST_GALLERY -> copyGalleryPhoto(data)
            else -> null
        }
        file?.let { showPhoto(it) }
    }

    // The camera returns only a thumbnail Bitmap in the "data" extra
    private fun saveCameraPhoto(data: Intent?): File? {
        // When the extra is missing or is not a Bitmap, null is returned, no file is created and
        // the preview is left unchanged.
        val bitmap = data?.extras?.get("data") as? Bitmap ?: return null
        return try {
            val file = createCacheFile()
            // The thumbnail is written as JPEG at quality 90, and use closes the stream even when
            // compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun copyGalleryPhoto(data: Intent?): File? {
        val uri = data?.data ?: return null
        return try {
            // The content resolver may return a null stream, which ends the copy with null before
            // any file is created.
            val input = requireContext().contentResolver.openInputStream(uri) ?: return null
            val file = createCacheFile()
            // Both streams are closed by the nested use blocks, whether the copy succeeds or
            // fails.
            input.use { FileOutputStream(file).use { output -> it.copyTo(output) } }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun createCacheFile(): File =
        File.createTempFile("review_", ".jpg", requireContext().cacheDir)

    private fun showPhoto(file: File) {
        photoFile = file
        mBinding.imvPhoto.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        mBinding.imvPhoto.visibility = View.VISIBLE
    }

    override fun postReviewClicked() {
        val name = mBinding.edtName.text.toString().trim()
        val content = mBinding.edtReview.text.toString().trim()
        // The check runs on the trimmed text, so whitespace-only input counts as empty. Nothing is
        // sent until both fields have text.
        if (name.isBlank() || content.isBlank()) {
            UIUtils.showToast(context, "Please enter your name and review")
            return
        }
        // photoFile is null when no photo was picked, and it is passed on as null.
        presenter.uploadFile(photoFile, name, content)
    }

    override fun postReviewSuccess(review: Review) {
        // The details screen reloads the course so the new review shows up there.
        EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_MEDITATION_DETAILS)
        onBackPressed()
    }

    override fun postReviewFail(throwable: Throwable) {
        ErrorHandler.showError(throwable, context)
    }

    companion object {
        const val KEY_COURSE_ID = "KEY_COURSE_ID"
    }
}
