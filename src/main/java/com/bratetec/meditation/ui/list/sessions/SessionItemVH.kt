/*
 * Exposes one session row's texts and click. Position 0 displays as "1", and a missing session
 * gives an empty name. Each click reports the session and position to the listener, if one is set.
 */
package com.bratetec.meditation.ui.list.sessions

import android.view.View
import com.bratetec.meditation.utils.TimeUtils

class SessionItemVH(
    private val itemData: SessionItemData?,
    val position: Int,
    val listener: SessionItemListener?
) {
    val number: String
        get() = (position + 1).toString()

    val name: String
        get() = itemData?.session?.name ?: ""

    /**
     * The session duration in seconds, formatted by TimeUtils; empty when unknown.
     */
    val duration: String
        get() = itemData?.session?.duration?.toInt()?.let { TimeUtils.convertSecondsToString(it) } ?: ""

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            listener?.onItemClicked(itemData?.session, position)
        }
    }
}
