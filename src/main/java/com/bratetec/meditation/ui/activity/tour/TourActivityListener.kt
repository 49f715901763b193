/*
 * Navigation actions that the tour presenter's click handler asks its activity to perform.
 */
package com.bratetec.meditation.ui.activity.tour

import com.bratetec.meditation.ui.activity.BaseActivityListener

interface TourActivityListener : BaseActivityListener {
    fun moveNextTour()
    fun launchHomeScreen()
}
