/*
 * Callback for session tile clicks, receiving the tapped session, which may be null, and its
 * adapter position.
 */
package com.bratetec.meditation.ui.list.player_session

import com.bratetec.meditation.appmodel.CourseSession
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerListener

interface PlayerSessionItemListener : BaseRecyclerListener {
    fun onItemClick(courseSession: CourseSession?, position: Int)
}
