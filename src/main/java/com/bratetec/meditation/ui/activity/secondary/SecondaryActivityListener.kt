/*
 * Lets the secondary presenter ask its activity which fragment tag to show.
 */
package com.bratetec.meditation.ui.activity.secondary

import com.bratetec.meditation.ui.activity.BaseActivityListener

interface SecondaryActivityListener : BaseActivityListener {
    fun getFragmentTag(): String?
}
