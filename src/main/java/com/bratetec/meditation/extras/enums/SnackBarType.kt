/*
 * Numbers the snack bar styles and looks a style up by number from a map built once when the
 * companion object loads.
 */
package com.bratetec.meditation.extras.enums

enum class SnackBarType(val value: Int) {
    SUCCESS(0),
    ERROR(1),
    INFO(2),
    NORMAL(3),
    WARNING(4);

    companion object {
        private val map = HashMap<Int, SnackBarType>()
        init {
            for (type in values()) {
                map[type.value] = type
            }
        }
        /**
         * Returns null for any number outside 0 to 4.
         */
        fun fromValue(code: Int): SnackBarType? {
            return map[code]
        }
    }
}
