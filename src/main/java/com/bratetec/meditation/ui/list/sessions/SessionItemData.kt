package com.bratetec.meditation.ui.list.sessions

import com.bratetec.meditation.appmodel.CourseSession

/**
 * Wraps one course session per row.
 */
class SessionItemData(val session: CourseSession)
