/*
 * Wraps the favorites endpoints. Adding sends a JSON body built from a one-entry map, while
 * listing, checking and deleting put their arguments in the path. Each Observable gets the
 * RxScheduler IO schedulers.
 */
package com.bratetec.meditation.serviceAPI.apiservice

import com.bratetec.meditation.appmodel.Favorite
import com.bratetec.meditation.extras.enums.Api
import com.bratetec.meditation.extras.enums.QueryString
import com.bratetec.meditation.extras.enums.Sub
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.serviceAPI.extras.JsonParser
import com.bratetec.meditation.serviceAPI.extras.RxScheduler

import io.reactivex.Observable

class FavoriteService(private val apiServer: APIServer) {
    fun addFavorite(courseId: String): Observable<Favorite> {
        // The body holds only the course id under COURSE_ID, which JsonParser converts into the
        // JsonElement that Retrofit sends.
        val data = HashMap<String, String>().apply {
            put(QueryString.COURSE_ID.value, courseId)
        }

        return apiServer.postFavorite(Api.FAVORITES.value, JsonParser.toJsonElement(data))
                .compose(RxScheduler.applyIoSchedulers())
    }

    fun getFavorites(): Observable<List<Favorite>> {
        return apiServer.getFavorites(Api.FAVORITES.value)
                .compose(RxScheduler.applyIoSchedulers())
    }

    /**
     * Takes the favorite's own id, not the course id that addFavorite and isFavorite use.
     */
    fun deleteFavorite(favoriteId: String): Observable<Boolean> {
        return apiServer.deleteFavorite(Api.FAVORITES.value, favoriteId)
                .compose(RxScheduler.applyIoSchedulers())
    }

    fun isFavorite(courseId: String): Observable<Favorite> {
        return apiServer.isFavorites(Api.FAVORITES.value, Sub.CHECK.value, courseId)
                .compose(RxScheduler.applyIoSchedulers())
    }
}
