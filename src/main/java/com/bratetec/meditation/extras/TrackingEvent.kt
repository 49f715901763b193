/*
 * Sends analytics events to two backends at once, Facebook AppEventsLogger and Firebase Analytics,
 * through one lazily created instance. Each public method builds a fresh Bundle, stamps it with
 * the device country, adds its own fields under keys from Constants, and logs the same event name
 * and bundle to both loggers. The country is read once from the default Locale when the instance
 * is built and is reused for every event. Open-app tracking is limited to once per day by a mark
 * kept in Hawk storage.
 */
package com.bratetec.meditation.extras

import android.os.Bundle
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.appmodel.TrackingOpenApp
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.extras.enums.SharePrefs
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import java.util.Locale

class TrackingEvent private constructor() {

    /**
     * The holder object builds the single instance, and the lazy property below delays that until
     * instance is first read.
     */
    private object HOLDER {
        val INSTANCE =
            TrackingEvent()
    }

    companion object {
        /**
         * A plain `by lazy` is synchronized, so concurrent first reads get the same object.
         */
        val instance: TrackingEvent by lazy { HOLDER.INSTANCE }
    }

    /**
     * Both loggers use the application context from MyApplication, so the instance can only be
     * built after the application object exists.
     */
    private var logger: AppEventsLogger? = AppEventsLogger.newLogger(MyApplication.instance().applicationContext)
    private var firebaseAnalytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(MyApplication.instance().applicationContext)
    private var region: String

    init {
        val locale = Locale.getDefault()
        // This is a country code taken once at construction, so a later locale change is not seen.
        // It can be empty when the locale has no country.
        region = locale.country
    }

    fun openApp() {
        // isTrackOpenApp writes today's mark as a side effect, so the first call of the day uses
        // up the slot and any later openApp call that day logs nothing.
        if (isTrackOpenApp()) {
            val bundle = Bundle()
            bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
            logger?.logEvent(Constants.TRACKING_OPEN_APP, bundle)
            firebaseAnalytics?.logEvent(Constants.TRACKING_OPEN_APP, bundle)
        }
    }

    fun viewMeditationDetails(title: String?) {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        // A null title is left out of the bundle instead of being stored as null.
        if (title != null) {
            bundle.putString(Constants.TRACKING_EVENT_MEDITATION, title)
        }
        logger?.logEvent(Constants.TRACKING_VIEW_MEDITATION_DETAILS, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_VIEW_MEDITATION_DETAILS, bundle)
    }

    fun viewMeditationSession(sessionTitle: String?, meditationTitle: String?) {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        if (sessionTitle != null) {
            bundle.putString(Constants.TRACKING_EVENT_SESSION, sessionTitle)
        }
        if (meditationTitle != null) {
            bundle.putString(Constants.TRACKING_EVENT_MEDITATION, meditationTitle)
        }
        logger?.logEvent(Constants.TRACKING_VIEW_MEDITATION_SESSION, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_VIEW_MEDITATION_SESSION, bundle)
    }

    fun loadingSessionTime(meditationTitle: String?, sessionTitle: String?, loadingTime: Double) {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        // Meditation title, session title and time are all added only when sessionTitle is
        // non-null, so a null session sends just the country. meditationTitle is not checked and
        // may be stored as null.
        if (sessionTitle != null) {
            bundle.putString(Constants.TRACKING_EVENT_MEDITATION, meditationTitle)
            bundle.putString(Constants.TRACKING_EVENT_SESSION, sessionTitle)
            bundle.putDouble(Constants.TRACKING_EVENT_LOADING_TIME, loadingTime)
        }
        logger?.logEvent(Constants.TRACKING_VIEW_LOADING_TIME, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_VIEW_LOADING_TIME, bundle)
    }

    fun listenSessionTime(meditationTitle: String?, sessionTitle: String?, listenTime: Double) {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        // The same rule applies as in loadingSessionTime: a null sessionTitle leaves out all three
        // fields.
        if (sessionTitle != null) {
            bundle.putString(Constants.TRACKING_EVENT_MEDITATION, meditationTitle)
            bundle.putString(Constants.TRACKING_EVENT_SESSION, sessionTitle)
            bundle.putDouble(Constants.TRACKING_EVENT_LISTEN_TIME, listenTime)
        }
        logger?.logEvent(Constants.TRACKING_VIEW_LISTEN_TIME, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_VIEW_LISTEN_TIME, bundle)
    }

    fun loadAdmobInterstitialFail(error: Int) {
        val bundle = Bundle()
        // The integer code is stored unchanged under the error key, together with the country.
        bundle.putInt(Constants.TRACKING_EVENT_ERROR, error)
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        logger?.logEvent(Constants.TRACKING_ADMOB_INTERSTITIAL_FAIL, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_ADMOB_INTERSTITIAL_FAIL, bundle)
    }

    fun loadAdmobInterstitialSuccess() {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        logger?.logEvent(Constants.TRACKING_ADMOB_INTERSTITIAL_SUCCESS, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_ADMOB_INTERSTITIAL_SUCCESS, bundle)
    }

    fun loadAdmobBannerFail(error: Int) {
        val bundle = Bundle()
        bundle.putInt(Constants.TRACKING_EVENT_ERROR, error)
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        logger?.logEvent(Constants.TRACKING_ADMOB_BANNER_FAIL, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_ADMOB_BANNER_FAIL, bundle)
    }

    fun loadAdmobBannerSuccess() {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        logger?.logEvent(Constants.TRACKING_ADMOB_BANNER_SUCCESS, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_ADMOB_BANNER_SUCCESS, bundle)
    }

    // True at most once per day; stores today's mark when it returns true.
    private fun isTrackOpenApp(): Boolean {
        val trackedOpenApp: TrackingOpenApp? =
            Hawk.get(SharePrefs.KEY_TRACKED_OPEN_APP.value)

        // The else branch is taken both when nothing is stored yet and when the stored mark is not
        // for today.
        if (trackedOpenApp != null && trackedOpenApp.isTrackedToDay) {
            return false
        } else {
            // The fresh, stamped record overwrites the old one, so the stored mark is the last day
            // this returned true.
            val newTrackedOpenApp =
                TrackingOpenApp()
            newTrackedOpenApp.setTrackedToDay()
            Hawk.put(SharePrefs.KEY_TRACKED_OPEN_APP.value, newTrackedOpenApp)
            return true
        }
    }

    fun purchase(sku: String) {
        val bundle = Bundle()
        // The sku string goes under the id key, the same key that filter fills with an integer.
        bundle.putString(Constants.TRACKING_EVENT_ID, sku)
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        logger?.logEvent(Constants.TRACKING_PURCHASE_SUCCESS, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_PURCHASE_SUCCESS, bundle)
    }

    fun filter(category: Category) {
        val bundle = Bundle()
        // Both the category's numeric value and its tracking label are sent, so events can be
        // grouped by either one.
        bundle.putInt(Constants.TRACKING_EVENT_ID, category.value)
        bundle.putString(Constants.TRACKING_EVENT_NAME, category.tracking)
        bundle.putString(Constants.TRACKING_EVENT_COUNTRY, region)
        logger?.logEvent(Constants.TRACKING_CATEGORY_FILTER, bundle)
        firebaseAnalytics?.logEvent(Constants.TRACKING_CATEGORY_FILTER, bundle)
    }
}
