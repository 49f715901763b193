/*
 * Builds paged course requests for APIServer, turning numeric paging and filter arguments into
 * string query parameters and applying the RxScheduler IO schedulers to every returned Observable.
 */
package com.bratetec.meditation.serviceAPI.apiservice

import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.appmodel.Courses
import com.bratetec.meditation.extras.enums.Api
import com.bratetec.meditation.extras.enums.QueryString
import com.bratetec.meditation.extras.enums.Sub
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.serviceAPI.extras.RxScheduler

import io.reactivex.Observable

class CoursesService(private val apiServer: APIServer) {
    fun getCourses(page: Int, pageSize: Int): Observable<Courses> {
        val nameValuePair: MutableMap<String, String> = HashMap()
        // Numbers are sent as decimal strings: page 2 with pageSize 20 gives the PAGE and
        // PAGE_SIZE entries "2" and "20".
        nameValuePair[QueryString.PAGE.value] = page.toString()
        nameValuePair[QueryString.PAGE_SIZE.value] = pageSize.toString()

        return apiServer.getCourses(Api.COURSES.value, nameValuePair)
                .compose(RxScheduler.applyIoSchedulers())
    }

    fun getFilterCourses(page: Int, pageSize: Int, category: Int): Observable<Courses> {
        val nameValuePair: MutableMap<String, String> = HashMap()
        nameValuePair[QueryString.PAGE.value] = page.toString()
        nameValuePair[QueryString.PAGE_SIZE.value] = pageSize.toString()
        // The category id is added as a third query parameter beside the same paging keys, and the
        // request goes to the filter sub-route.
        nameValuePair[QueryString.CATEGORY.value] = category.toString()

        return apiServer.getFilterCourses(Api.COURSES.value, Sub.FILTER.value, nameValuePair)
                .compose(RxScheduler.applyIoSchedulers())
    }

    fun getCourseDetails(courseId: String): Observable<Course> {
        // The course id is placed in the path after the courses route, where Retrofit URL-encodes
        // it by default.
        return apiServer.getCourseDetails(Api.COURSES.value, courseId)
                .compose(RxScheduler.applyIoSchedulers())
    }
}
