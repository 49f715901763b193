/*
 * Pairs a course session with whether its tile shows as selected.
 */
package com.bratetec.meditation.ui.list.player_session

import com.bratetec.meditation.appmodel.CourseSession

class PlayerSessionItemData(
    val session: CourseSession,
    var isSelected: Boolean? = false
)
