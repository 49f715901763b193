/*
 * Looks a key up in a map and gives null when it is absent.
 */
package com.bratetec.meditation.utils

object EnumUtils {
    fun <K, V> valueOf(key: K, map: Map<K, V>): V? = map[key]
}
