/*
 * Lists content categories, each with a number, a display description and a tracking label, and
 * resolves a category from either its number or its description.
 */
package com.bratetec.meditation.extras.enums

enum class Category(val value: Int, val description: String, val tracking: String) {
    UNSPECIFIED(0, "Unspecified", "All"),
    SLEEP(1, "Sleep", "Sleep"),
    STRESS(2, "Stress", "Stress"),
    ANXIETY(3, "Anxiety", "Anxiety");

    companion object {
        private val map = HashMap<Int, Category>()
        init {
            for (category in values()) {
                map[category.value] = category
            }
        }

        /**
         * Null gives UNSPECIFIED, and an unknown number such as 7 falls back to the entry for 0,
         * which is also UNSPECIFIED.
         */
        fun fromValue(code: Int?): Category {
            return if (code == null) UNSPECIFIED else map[code] ?: map[0]!!
        }

        /**
         * Matching ignores case, so "sleep" yields SLEEP; no match yields UNSPECIFIED.
         */
        fun fromDescription(value: String): Category {
            for (category in values()) {
                if (category.description.equals(value, ignoreCase = true)) {
                    return category
                }
            }
            return UNSPECIFIED
        }

    }
}
