/*
 * Presenter for a review row, giving the photo URL, a caption of username and creation time, and a
 * click handler that passes the review to the listener.
 */
package com.bratetec.meditation.ui.list.reviews

import android.view.View
import com.bratetec.meditation.utils.TimeUtils
import com.bratetec.meditation.utils.UrlUtils

class ReviewItemVH(
    var reviewItemData: ReviewItemData?,
    var listener: ReviewItemListener?
) {
    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { listener?.onClickItem(reviewItemData?.review) }
    }
    val photo: String?
        get() = UrlUtils.getImageUrl(reviewItemData?.review?.photo)
    val name: String
        get() {
            val username: String? = reviewItemData?.review?.username
            val date: String? = reviewItemData?.review?.createdDate
            // The server date is converted to local time before formatting, giving a caption like
            // "name, <time>", and a null username prints as "null".
            return username + ", " + TimeUtils.getTime(TimeUtils.convertServerTimeToLocalTime(date))
        }
}
