/*
 * Gives named request codes a number and maps a number back to its entry through a table filled
 * once when the companion object loads.
 */
package com.bratetec.meditation.extras.enums

import com.bratetec.meditation.utils.EnumUtils

enum class RequestCode(val value: Int) {
    MENU_TOP(9989);

    companion object {
        private val map: MutableMap<Int, RequestCode> = HashMap()

        init {
            for (code in RequestCode.values()) {
                RequestCode.map.put(code.value, code)
            }
        }

        fun fromValue(code: Int): RequestCode? {
            return EnumUtils.valueOf(code, RequestCode.map)
        }
    }
}
