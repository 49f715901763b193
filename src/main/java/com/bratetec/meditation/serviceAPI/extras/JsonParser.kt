/*
 * Converts any object into a Gson JSON tree, building a new Gson on each call.
 */
package com.bratetec.meditation.serviceAPI.extras

import com.google.gson.Gson
import com.google.gson.JsonElement

object JsonParser {
    fun toJsonElement(data: Any): JsonElement = Gson().toJsonTree(data)
}
