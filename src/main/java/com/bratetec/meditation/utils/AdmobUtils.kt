/*
 * Builds a banner ad view at a fixed height, swaps it into the given container and starts one ad
 * request, reporting load success or failure to TrackingEvent. Nothing happens when the container
 * is null or the user is subscribed.
 */
package com.bratetec.meditation.utils

import android.widget.FrameLayout

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.extras.TrackingEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object AdmobUtils {
    /**
     * Puts a banner as wide as the screen into the container; subscribers get none.
     */
    fun loadBanner(container: FrameLayout?, widthDp: Int) {
        if (container == null || MyApplication.instance().isSubscribed) return
        val adView = AdView(container.context)
        // The caller passes the width in dp and the height is fixed at 50 dp, so a 360 dp screen
        // gets a 360 x 50 banner.
        adView.adSize = AdSize(widthDp, 50)
        adView.adUnitId = container.context.getString(R.string.admob_banner_id)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                TrackingEvent.instance.loadAdmobBannerSuccess()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                TrackingEvent.instance.loadAdmobBannerFail(errorCode)
            }
        }
        // Clearing the container first means a repeat call replaces the old banner instead of
        // stacking a second one.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
