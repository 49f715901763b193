/*
 * Row-click callback with the session, possibly null, and its position, alongside the base list
 * callbacks.
 */
package com.bratetec.meditation.ui.list.sessions

import com.bratetec.meditation.appmodel.CourseSession
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerListener

interface SessionItemListener : BaseRecyclerListener {
    fun onItemClicked(session: CourseSession?, pos: Int)
}
