package com.bratetec.meditation.utils

import java.io.File
import java.net.URLConnection

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object FileUtils {
    /**
     * The type for the file's extension, e.g. image/jpeg for photo.jpg; null when unknown.
     */
    fun getMimeType(file: File): MediaType? = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
}
