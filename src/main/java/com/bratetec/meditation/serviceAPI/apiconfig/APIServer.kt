/*
 * Retrofit request definitions for the app's backend, each returning an RxJava Observable of the
 * parsed response model. Every method takes the first path segment as the api parameter, and some
 * add further segments. The service classes supply the route, while this interface fixes only the
 * HTTP method, the segment order and how parameters are encoded.
 */
package com.bratetec.meditation.serviceAPI.apiconfig

import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.appmodel.Courses
import com.bratetec.meditation.appmodel.Favorite
import com.bratetec.meditation.appmodel.File
import com.bratetec.meditation.appmodel.Review
import com.bratetec.meditation.appmodel.Session
import com.bratetec.meditation.appmodel.Subscription
import com.google.gson.JsonElement

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface APIServer {
    /**
     * Sends the file as a single multipart part; the caller's MultipartBody.Part sets the part
     * name and file name.
     */
    @Multipart
    @POST("{api}")
    fun filesUpload(@Path("api") api: String, @Part image: MultipartBody.Part): Observable<File>

    @GET("{api}")
    fun getCourses(@Path("api") api: String, @QueryMap map: MutableMap<String, String>): Observable<Courses>

    /**
     * Same response type as getCourses but under an extra sub segment, with the query map appended
     * as URL parameters.
     */
    @GET("{api}/{sub}")
    fun getFilterCourses(@Path("api") api: String, @Path("sub") sub: String, @QueryMap map: MutableMap<String, String>): Observable<Courses>

    @GET("{api}/{courseId}")
    fun getCourseDetails(@Path("api") api: String, @Path("courseId") courseId: String): Observable<Course>

    @GET("{api}")
    fun getFavorites(@Path("api") api: String): Observable<List<Favorite>>

    @GET("{api}/{sub}/{courseId}")
    fun isFavorites(@Path("api") api: String, @Path("sub") sub: String, @Path("courseId") courseId: String): Observable<Favorite>

    @POST("{api}")
    fun postFavorite(@Path("api") api: String, @Body jsonData: JsonElement): Observable<Favorite>

    @DELETE("{api}/{favoriteId}")
    fun deleteFavorite(@Path("api") api: String, @Path("favoriteId") favoriteId: String): Observable<Boolean>

    /**
     * Unlike the other nested routes, the course id comes before sub here, giving
     * api/courseId/sub.
     */
    @GET("{api}/{courseId}/{sub}")
    fun getReviews(@Path("api") api: String, @Path("courseId") courseId: String, @Path("sub") sub: String): Observable<List<Review>>

    @POST("{api}/{courseId}/{sub}")
    fun postReview(@Path("api") api: String, @Path("courseId") courseId: String, @Path("sub") sub: String, @Body jsonData: JsonElement): Observable<Review>

    /**
     * Form-encoded: each map entry becomes a name=value field of the POST body rather than a query
     * parameter.
     */
    @FormUrlEncoded
    @POST("{api}/{sub}")
    fun signIn(@Path("api") api: String, @Path("sub") sub: String, @FieldMap map: MutableMap<String, String>): Observable<Session>

    /**
     * The last segment is fixed, so only the api prefix varies for this PUT.
     */
    @PUT("{api}/android")
    fun subscribe(@Path("api") api: String, @Body jsonData: JsonElement): Observable<Subscription>

    /**
     * Returns a whole Session; AccountsService extracts its subscription.
     */
    @GET("{api}/{sub}")
    fun getSubscription(@Path("api") api: String, @Path("sub") sub: String): Observable<Session>
}
