/*
 * A callback through which the settings presenter passes the newly chosen theme back to its
 * screen.
 */
package com.bratetec.meditation.ui.activity.setting

import com.bratetec.meditation.extras.enums.AppTheme
import com.bratetec.meditation.ui.activity.BaseActivityListener

interface SettingFragmentListener : BaseActivityListener {
    fun onThemeChange(appTheme: AppTheme)
}
