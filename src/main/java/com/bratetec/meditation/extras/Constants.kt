/*
 * Holds app-wide constants: the cache path, the database name, legal and help page addresses,
 * request codes, event-bus keys, analytics event names and bundle keys, and the subscription
 * product ids. TrackingEvent reads the analytics names and keys from here.
 */
package com.bratetec.meditation.extras

import com.bratetec.meditation.MyApplication

object Constants {
    /**
     * A var with a private setter can be read anywhere but assigned only inside this object, so
     * callers treat it as read-only.
     */
    var CACHE = "/cache/"
        private set

    /**
     * Computed when Constants is first accessed, so MyApplication.instance() must already be
     * usable by then; for package com.x the name becomes com.x_database.
     */
    val DATABASE_NAME =
        MyApplication.instance().packageName + "_database"
    var TERM = "https://meditation-app.example/terms.html"
        private set
    var PRIVACY = "https://meditation-app.example/privacy.html"
        private set
    var CANCEL_SUBSCRIPTION_GUIDE =
        "https://support.google.com/googleplaymusic/answer/3122088?hl=en"
        private set
    var REQUEST_CODE_RESULT_LOCATION_PERMISSION = 1000
        private set
    var REQUEST_CODE_RESULT_LOCATION_ON_OFF = 1001
        private set

    /**
     * Event-bus keys differ in style: some repeat their constant name, while theme and details
     * refresh use lower-case strings, so compare against the constant and not a typed literal.
     */
    const val EVENT_BUS_REFRESH_MEDITATIONS = "EVENT_BUS_REFRESH_MEDITATIONS"
    const val EVENT_BUS_SUBSCRIBED = "EVENT_BUS_SUBSCRIBED"
    const val EVENT_BUS_THEME_CHANGE = "theme_change"
    const val EVENT_BUS_REFRESH_MEDITATION_DETAILS =
        "refresh_meditation_details"
    const val EVENT_BUS_FAVORITE = "EVENT_BUS_FAVORITE"

    /**
     * TrackingEvent logs these event names to both analytics backends; the TRACKING_EVENT_ group
     * below holds the keys for the event bundles.
     */
    const val TRACKING_OPEN_APP = "open_app"
    const val TRACKING_VIEW_MEDITATION_DETAILS = "meditation_details"
    const val TRACKING_VIEW_MEDITATION_SESSION = "meditation_session"
    const val TRACKING_VIEW_LOADING_TIME = "loading_time"
    const val TRACKING_VIEW_LISTEN_TIME = "listen_time"
    const val TRACKING_ADMOB_INTERSTITIAL_FAIL = "admob_interstitial_fail"
    const val TRACKING_ADMOB_INTERSTITIAL_SUCCESS =
        "admob_interstitial_success"
    const val TRACKING_ADMOB_BANNER_FAIL = "admob_banner_fail"
    const val TRACKING_ADMOB_BANNER_SUCCESS = "admob_banner_success"
    const val TRACKING_PURCHASE_SUCCESS = "purchase_success"
    const val TRACKING_CATEGORY_FILTER = "category_filter"

    const val TRACKING_EVENT_MEDITATION = "meditation"
    const val TRACKING_EVENT_SESSION = "session"
    const val TRACKING_EVENT_LOADING_TIME = "loadingTime"
    const val TRACKING_EVENT_LISTEN_TIME = "listenTime"
    const val TRACKING_EVENT_ERROR = "error"
    const val TRACKING_EVENT_COUNTRY = "country"
    const val TRACKING_EVENT_ID = "id"
    const val TRACKING_EVENT_NAME = "name"

    /**
     * Subscription product ids; the list has a single entry.
     */
    val SKU_LIST: List<String> = arrayListOf("meditation_monthly")
}
