/*
 * Presenter for a course row. It formats the session and review counts with singular or plural
 * string resources through the listener's context, and uses English templates when there is no
 * context. It also builds the photo URL and sets the highlight badge's visibility.
 */
package com.bratetec.meditation.ui.list.courses

import android.view.View
import com.bratetec.meditation.R
import com.bratetec.meditation.utils.UrlUtils

class CourseItemVH(var courseItemData: CourseItemData?, var listener: CourseItemListener?) {

    fun getSessions(): String {
        val totalSessions = courseItemData?.course?.totalSessions ?: 0
        val template = if (totalSessions == 1) {
            listener?.context?.getString(R.string.course_item_d_session)
        } else {
            listener?.context?.getString(R.string.course_item_d_sessions)
        } ?: if (totalSessions == 1) "%d Session" else "%d Sessions"
        return template.format(totalSessions)
    }

    fun getReviews(): String {
        val totalReviews = courseItemData?.course?.totalReviews ?: 0
        val template = if (totalReviews == 1) {
            listener?.context?.getString(R.string.course_item_d_review)
        } else {
            listener?.context?.getString(R.string.course_item_d_reviews)
        } ?: if (totalReviews == 1) "%d Review" else "%d Reviews"
        return template.format(totalReviews)
    }

    fun getPhoto(): String {
        return UrlUtils.getImageUrl(courseItemData?.course?.photo)
    }

    fun onItemClicked() = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Passes null when there is no item data.
            listener?.onClickItem(courseItemData?.course)
        }
    }

    fun isVisibleHighLight(): Int {
        if (courseItemData?.course?.isHighlight == true) {
            return View.VISIBLE
        }
        // INVISIBLE, unlike GONE, keeps the badge's layout space, so rows stay aligned.
        return View.INVISIBLE
    }
}
