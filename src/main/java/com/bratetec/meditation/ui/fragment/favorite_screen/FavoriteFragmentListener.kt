/*
 * Callbacks that FavoriteFragment implements for its presenter: list skeleton, empty-state toggle
 * and the interstitial step before course details.
 */
package com.bratetec.meditation.ui.fragment.favorite_screen

import com.bratetec.meditation.ui.fragment.BaseFragmentListener

interface FavoriteFragmentListener : BaseFragmentListener {

    fun showListProgress()

    fun hideListProgress()

    fun showEmptyLayout(isShow : Boolean)

    fun showInterstitialAds()
}
