/*
 * Wraps HTML parsing in legacy mode, and reads resource colours against the application context
 * rather than a screen's theme.
 */
package com.bratetec.meditation.utils

import android.text.Spanned

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bratetec.meditation.MyApplication

object DeprecatedUtils {
    fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun getResourceColor(@ColorRes id: Int): Int = ContextCompat.getColor(MyApplication.instance(), id)
}
