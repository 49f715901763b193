/*
 * Posts a review for a course, optionally with a photo. uploadFile first uploads the photo through
 * FilesService and then calls postReviews with the returned file name; without a photo it calls
 * postReviews at once. Progress is shown around each request, and success or failure goes to the
 * listener. Clicks on the add-photo card and the post button are routed to the listener by view
 * id.
 */
package com.bratetec.meditation.ui.fragment.review

import android.view.View

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.serviceAPI.apiservice.FilesService
import com.bratetec.meditation.serviceAPI.apiservice.ReviewsService
import com.bratetec.meditation.serviceAPI.extras.RxScheduler
import com.bratetec.meditation.ui.fragment.BaseFragmentPresenter

import java.io.File

import javax.inject.Inject

class ReviewFragmentPresenter(val courseId: String?, val listener: ReviewFragmentListener)
    : BaseFragmentPresenter(){

    @Inject
    lateinit var filesService: FilesService
    @Inject
    lateinit var reviewService: ReviewsService

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    // Uploads the photo first (if any), then posts the review with the uploaded file name
    fun uploadFile(photoFile: File?, username: String, content: String) {
        photoFile?.let {
            listener.showProgress()
            courseId?.let {
                RxScheduler.onStop(disposable)
                // The upload uses disposable and the post uses disposable2, so calling postReviews
                // from the upload's result does not stop the upload's own subscription.
                disposable = filesService.uploadFile(photoFile)
                    .doOnTerminate {
                        listener.hideProgress()
                    }
                    .subscribe({
                        // If the upload returns no file name, no review is posted and nothing is
                        // reported.
                        it?.fileName?.let { fileName -> postReviews(username, fileName, content) }
                    },{
                        listener.postReviewFail(it)
                    })
            }
        }?:postReviews(username, null, content)
    }

    fun postReviews(username: String, photo: String?, content: String) {
        // When courseId is null, nothing happens and no progress is shown.
        courseId?.let {
            listener.showProgress()
            RxScheduler.onStop(disposable2)
            disposable2 = reviewService.postReview(courseId, username, photo, content)
                .doOnTerminate {
                    listener.hideProgress()
                }
                .subscribe({
                    it?.let { listener.postReviewSuccess(it) }
                },{
                    listener.postReviewFail(it)
                })
        }
    }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            // Clicks on views with any other id are ignored.
            when(it.id) {
                R.id.card_view_add_photo -> listener.pickImage()
                R.id.ll_btn_post_review -> listener.postReviewClicked()
            }
        }
    }
}
