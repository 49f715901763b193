/*
 * Supplies the Context that CourseItemVH uses to load its count strings.
 */
package com.bratetec.meditation.ui.list.courses

import android.content.Context
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerListener

interface CourseItemListener : BaseRecyclerListener {

    val context: Context?
}
