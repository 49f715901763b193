/*
 * Shows course sessions as square tiles, inflating a progress-bar row for VIEW_PROG view types and
 * a session tile for all others. Each tile's binding gets a PlayerSessionItemVH presenter built
 * from the item, its position and the shared listener, and the selected or unselected icon follows
 * the item's isSelected flag. The tile side is worked out once, at construction, from the screen
 * width so that five tiles fit across a row. Every bound tile is then resized to that side.
 */
package com.bratetec.meditation.ui.list.player_session

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ItemPlayerSessionBinding
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerAdapter
import com.bratetec.meditation.ui.base_recyclerview.BindingViewHolder
import com.bratetec.meditation.utils.ScreenUtils

class PlayerSessionAdapter(
    var items: List<PlayerSessionItemData>,
    val context: Context?,
    private val playerSessionItemListener: PlayerSessionItemListener
) :
    BaseRecyclerAdapter<PlayerSessionItemData>(
        items,
        context,
        playerSessionItemListener
    ) {

    /**
     * When context is non-null, init overwrites this value, so 100 px is what remains only when
     * context is null.
     */
    private var itemWidth = context?.resources?.getDimension(R.dimen.sizex14)?.toInt() ?: 100

    /**
     * Must stay below the itemWidth initializer, because Kotlin runs initializers and init blocks
     * in declaration order; placed above, the initializer would overwrite the computed width.
     */
    init {
        initItemSize()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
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
                R.layout.item_player_session,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Progress rows get no presenter or sizing.
        if (getItemViewType(position) == VIEW_ITEM) {
            val itemData = items[position]
            val binding = holder.binding as ItemPlayerSessionBinding
            // The presenter captures the position as it is at bind time.
            binding.setPresenter(PlayerSessionItemVH(itemData, position, playerSessionItemListener))
            // Applies the new presenter now rather than on the next frame, so a recycled tile does
            // not briefly show the previous session.
            binding.executePendingBindings()
            itemData?.let { data ->
                if (data.isSelected!!) {
                    // Both icons are set on every bind because recycled holders keep the
                    // visibility from their last item.
                    binding.imvSelected.visibility = View.VISIBLE
                    binding.imvUnselected.visibility = View.GONE
                }
                else {
                    binding.imvSelected.visibility = View.GONE
                    binding.imvUnselected.visibility = View.VISIBLE
                }
            }
            // change item size
            val params = binding.llParent.layoutParams as LinearLayout.LayoutParams
            // Width and height are equal, so tiles are square.
            params.width = itemWidth
            params.height = itemWidth
            binding.llParent.layoutParams = params
        }
    }

    private fun initItemSize() {
        context?.let {
            val itemSpacing = it.resources.getDimension(R.dimen.sizex4)
            val paddingHorizontal = it.resources.getDimension(R.dimen.sizex2_5) * 2
            // Example: a 1080 px screen with 40 px spacing and 25 px half-padding gives (1080 -
            // (80 + 250)) / 5 = 150 px per tile.
            itemWidth = ((ScreenUtils.getWidthScreenInPX() - (itemSpacing * 2 + paddingHorizontal * 5)) / 5).toInt()
        }
    }
}
