/*
 * Numbers the app theme choices and maps a stored number back to its theme through a lookup table
 * filled once when the companion object loads.
 */
package com.bratetec.meditation.extras.enums

import com.bratetec.meditation.utils.EnumUtils

enum class AppTheme(val value: Int) {
    DARK(0),
    LIGHT(1),
    FOLLOW_SYSTEM(2),
    AUTO_BATTERY(3);

    companion object {
        private val map: MutableMap<Int, AppTheme> = HashMap()

        /**
         * Keys the table by each theme's number, so 2 resolves to FOLLOW_SYSTEM.
         */
        init {
            for (theme in AppTheme.values()) {
                AppTheme.map.put(theme.value, theme)
            }
        }

        fun fromValue(appColor: Int): AppTheme? {
            return EnumUtils.valueOf(appColor, AppTheme.map)
        }
    }
}
