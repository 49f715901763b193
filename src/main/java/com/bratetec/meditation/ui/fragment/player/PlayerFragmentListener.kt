package com.bratetec.meditation.ui.fragment.player

import com.bratetec.meditation.appmodel.Favorite
import com.bratetec.meditation.ui.fragment.BaseFragmentListener

/**
 * seekToNext and seekToPrevious are wired to the next and previous buttons by the presenter.
 */
interface PlayerFragmentListener: BaseFragmentListener {
    fun onPlayClicked()
    fun seekToNext()
    fun seekToPrevious()
    fun onPlayClicked(position: Int)
    fun scrollToPosition(position: Int)
    fun addFavoriteSuccess(favorite: Favorite)
    fun deleteFavoriteSuccess()
    /**
     * Gets null when the favorite lookup fails; a null result skips the call.
     */
    fun checkIsFavorite(favorite: Favorite?)
}
