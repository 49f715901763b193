/*
 * Callbacks a review screen receives: the result of posting a review, and requests to pick an
 * image or post.
 */
package com.bratetec.meditation.ui.fragment.review

import com.bratetec.meditation.appmodel.Review
import com.bratetec.meditation.ui.fragment.BaseFragmentListener

interface ReviewFragmentListener: BaseFragmentListener {
    fun postReviewSuccess(review: Review)
    fun postReviewFail(throwable: Throwable)
    fun pickImage()
    fun postReviewClicked()
}
