/*
 * Callbacks HomeFragmentPresenter uses for its list placeholder and for interstitial ads.
 */
package com.bratetec.meditation.ui.fragment.home_screen

import com.bratetec.meditation.ui.fragment.BaseFragmentListener

interface HomeFragmentListener : BaseFragmentListener {
    fun showListProgress()
    fun hideListProgress()
    fun showInterstitialAds()
}
