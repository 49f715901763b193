/*
 * Wraps one Course as the row data for CourseAdapter.
 */
package com.bratetec.meditation.ui.list.courses

import com.bratetec.meditation.appmodel.Course

class CourseItemData(val course: Course)
