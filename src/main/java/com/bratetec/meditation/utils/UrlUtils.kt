package com.bratetec.meditation.utils

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R

object UrlUtils {
    /**
     * The backend's address: the system property meditation.api.url when set, else R.string.api_base_url.
     */
    @JvmStatic
    fun getBaseUrl(): String =
        System.getProperty("meditation.api.url") ?: MyApplication.instance().getString(R.string.api_base_url)

    /**
     * A path the backend answers, e.g. "files/a.png", becomes a full address; full addresses stay.
     */
    @JvmStatic
    fun getImageUrl(path: String?): String = when {
        path.isNullOrEmpty() -> ""
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> getBaseUrl() + path.removePrefix("/")
    }
}
