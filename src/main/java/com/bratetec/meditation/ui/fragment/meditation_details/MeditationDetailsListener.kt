/*
 * Callbacks through which MeditationDetailsPresenter reports course loading, favorite lookups and
 * changes, and the start button back to the details screen.
 */
package com.bratetec.meditation.ui.fragment.meditation_details

import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.appmodel.Favorite
import com.bratetec.meditation.ui.fragment.BaseFragmentListener

interface MeditationDetailsListener : BaseFragmentListener {

    fun getCourseDetailsSuccess(course: Course)

    fun getCourseDetailsFail(throwable: Throwable)

    fun startSession()

    fun checkIsFavorite(favorite: Favorite?)

    fun addFavoriteSuccess(favorite: Favorite)

    fun deleteFavoriteSuccess()

}
