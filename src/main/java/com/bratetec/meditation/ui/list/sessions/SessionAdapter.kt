/*
 * Session list adapter built on BaseRecyclerAdapter. onCreateViewHolder inflates a progress row or
 * a session row based on the base view type. onBindViewHolder first runs the base load-more check
 * and then binds data rows only. Each session row gets a new SessionItemVH built from the item,
 * its position and the shared SessionItemListener, which also receives the load-more requests.
 */
package com.bratetec.meditation.ui.list.sessions

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ItemSessionBinding
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerAdapter
import com.bratetec.meditation.ui.base_recyclerview.BindingViewHolder

class SessionAdapter(
    var items: List<SessionItemData>,
    val context: Context?,
    private val sessionItemListener: SessionItemListener
) :
    BaseRecyclerAdapter<SessionItemData>(
        items,
        context,
        sessionItemListener
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // viewType comes from the base getItemViewType, where VIEW_PROG marks a null placeholder
        // item.
        return if (viewType == VIEW_PROG) BindingViewHolder(
            DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_process_bar,
                parent,
                false
            )
        )
        else BindingViewHolder(
            DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_session,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The super call has to run for every row, progress rows included, so binding the last row
        // still triggers onLoadMore.
        super.onBindViewHolder(holder, position)

        // Only data rows are bound; progress rows keep their inflated layout.
        if (getItemViewType(position) == VIEW_ITEM) {
            val binding = holder.binding as ItemSessionBinding
            // A new SessionItemVH is created on each bind, so the position it holds matches the
            // row as currently bound.
            binding.setPresenter(SessionItemVH(items[position], position, sessionItemListener))
            binding.executePendingBindings()
        }
    }
}
