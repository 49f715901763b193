package com.bratetec.meditation.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /**
     * Today's date, e.g. "2026-12-17": one key a day.
     */
    val timeKey: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * 75 gives "01:15" and 3725 gives "1:02:05"; negative values count as 0.
     */
    fun convertSecondsToString(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return if (s >= 3600) String.format(Locale.US, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    /**
     * Reads the server's UTC time, e.g. "2026-12-17T10:15:30.000Z"; null when absent or unreadable.
     */
    fun convertServerTimeToLocalTime(date: String?): Date? {
        if (date == null) return null
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    fun getTime(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date)
}
