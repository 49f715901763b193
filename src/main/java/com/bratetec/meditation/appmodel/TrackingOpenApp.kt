/*
 * Records whether the app open has been tracked for the current day key supplied by
 * TimeUtils.timeKey.
 */
package com.bratetec.meditation.appmodel

import com.bratetec.meditation.utils.TimeUtils

class TrackingOpenApp {
    var trackingDate: MutableList<String> = arrayListOf()

    val isTrackedToDay: Boolean
        get() {
            val timeKey = TimeUtils.timeKey
            // This is true only after setTrackedToDay has run under the same day key.
            return trackingDate.isNotEmpty() &&  trackingDate.contains(timeKey)
        }

    // Only the most recent day is kept
    fun setTrackedToDay() {
        val timeKey = TimeUtils.timeKey
        trackingDate.clear()
        trackingDate.add(timeKey)
    }
}
