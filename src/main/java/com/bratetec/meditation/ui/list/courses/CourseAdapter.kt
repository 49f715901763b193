/*
 * Shows course rows, and also inflates a progress-bar row when the view type is VIEW_PROG. Each
 * bind gives the row a fresh CourseItemVH presenter and sets a lock overlay on it. The overlay is
 * hidden only for free courses or when the application reports an active subscription.
 */
package com.bratetec.meditation.ui.list.courses

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ItemCourseBinding
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerAdapter
import com.bratetec.meditation.ui.base_recyclerview.BindingViewHolder

class CourseAdapter(items: MutableList<CourseItemData>, val context: Context?, private val courseItemListener: CourseItemListener) : BaseRecyclerAdapter<CourseItemData>(items, context, courseItemListener) {

    var items = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {

        val viewHolder = if (viewType == VIEW_PROG) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_process_bar, parent, false)
            BindingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_course, parent, false)
            BindingViewHolder(binding)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        if (getItemViewType(position) == VIEW_ITEM) {
            val itemBinding: ItemCourseBinding = holder.binding as ItemCourseBinding
            itemBinding.presenter = CourseItemVH(items[position], courseItemListener)
            itemBinding.executePendingBindings()

            val itemData = items[position]
            // A null isFree counts as not free. Subscription status is read at bind time, so a
            // change only shows once rows are rebound.
            if (itemData?.course?.isFree == true || MyApplication.instance().isSubscribed) {
                // Both branches set visibility, so a recycled row never keeps another course's
                // lock state.
                itemBinding.rlLock.visibility = View.GONE
            } else {
                itemBinding.rlLock.visibility = View.VISIBLE
            }
        }
    }
}
