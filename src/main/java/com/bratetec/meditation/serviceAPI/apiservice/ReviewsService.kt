/*
 * Reads and posts reviews under a course's reviews sub-route, sending new reviews as a JSON object
 * built from a string map; both calls use the RxScheduler IO schedulers.
 */
package com.bratetec.meditation.serviceAPI.apiservice

import com.bratetec.meditation.appmodel.Review
import com.bratetec.meditation.extras.enums.Api
import com.bratetec.meditation.extras.enums.QueryString
import com.bratetec.meditation.extras.enums.Sub
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.serviceAPI.extras.JsonParser
import com.bratetec.meditation.serviceAPI.extras.RxScheduler

import io.reactivex.Observable

class ReviewsService(private val apiServer: APIServer) {

    fun getReviews(courseId: String): Observable<List<Review>> {
        return apiServer.getReviews(Api.COURSES.value, courseId, Sub.REVIEWS.value)
                .compose(RxScheduler.applyIoSchedulers())
    }

    fun postReview(courseId: String, username: String, photo: String?, content: String): Observable<Review> {
        val data = HashMap<String, String>().apply {
            put(QueryString.USERNAME.value, username)
            // A null photo leaves the PHOTO key out of the body entirely rather than sending it
            // empty or null.
            if (photo != null) {
                put(QueryString.PHOTO.value, photo)
            }
            put(QueryString.CONTENT.value, content)
        }

        // Same api/courseId/reviews route as getReviews, differing only in using POST with a body.
        return apiServer.postReview(Api.COURSES.value, courseId, Sub.REVIEWS.value, JsonParser.toJsonElement(data))
                .compose(RxScheduler.applyIoSchedulers())
    }
}
