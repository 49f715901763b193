/*
 * Turns a failed request into a snackbar, preferring the "message" field of an HTTP error's JSON
 * body.
 */
package com.bratetec.meditation.serviceAPI.extras

import android.content.Context

import com.bratetec.meditation.R
import com.bratetec.meditation.utils.SnackBarUtils
import com.google.gson.Gson
import com.google.gson.JsonObject

import retrofit2.HttpException

object ErrorHandler {
    /**
     * Shows the server's message for an HTTP error, else a general one.
     */
    fun showError(e: Throwable, context: Context?) {
        // A non-HTTP error gives a null body, which Gson parses to null. A parse failure, or a
        // message that is not a primitive value, is caught and also falls back to the general
        // text.
        val message = try {
            val body = (e as? HttpException)?.response()?.errorBody()?.string()
            Gson().fromJson(body, JsonObject::class.java)?.get("message")?.asString
        } catch (ignored: Exception) {
            null
        }
        if (message.isNullOrBlank()) SnackBarUtils.showGeneralNotify(context, R.string.error_general)
        else SnackBarUtils.showGeneralNotify(context, message)
    }
}
