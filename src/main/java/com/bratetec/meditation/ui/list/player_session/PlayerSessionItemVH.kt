/*
 * Presenter for a session tile, giving its one-based number, so position 0 shows "1", and a click
 * handler that passes the session and position to the listener.
 */
package com.bratetec.meditation.ui.list.player_session

import android.view.View

class PlayerSessionItemVH(
    private val itemData: PlayerSessionItemData?,
    val position: Int,
    val listener: PlayerSessionItemListener?
) {
    val sessionPosition: String
        get() { return (position + 1).toString() }
    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            listener?.onItemClick(itemData?.session, position)
        }
    }

}
