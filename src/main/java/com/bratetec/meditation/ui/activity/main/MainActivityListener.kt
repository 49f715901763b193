/*
 * Type the main presenter holds to reach its activity; it adds nothing to BaseActivityListener.
 */
package com.bratetec.meditation.ui.activity.main

import com.bratetec.meditation.ui.activity.BaseActivityListener

interface MainActivityListener : BaseActivityListener {
}
