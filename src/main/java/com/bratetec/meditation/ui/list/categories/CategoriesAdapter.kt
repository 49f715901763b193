/*
 * Shows category cards in a two-column grid of squares, and also inflates a progress-bar row when
 * the view type is VIEW_PROG. The card side length is worked out once, when the adapter is built,
 * and is reused on every bind. selectItem changes the isSelected flags in the shared item list and
 * notifies only the rows that changed. onBindViewHolder then paints each card's background from
 * its flag.
 */
package com.bratetec.meditation.ui.list.categories

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ItemCategoriesBinding
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerAdapter
import com.bratetec.meditation.ui.base_recyclerview.BindingViewHolder
import com.bratetec.meditation.utils.DeprecatedUtils
import com.bratetec.meditation.utils.ScreenUtils

class CategoriesAdapter(items: MutableList<CategoriesItemData>, val context: Context?,
                        private val categoriesItemListener: CategoriesItemListener) : BaseRecyclerAdapter<CategoriesItemData>(items, context, categoriesItemListener) {

    var items = items
    /**
     * Used only when there is no context; with a context, initItemSize replaces this value from
     * the screen width.
     */
    private var itemWidth = context?.resources?.getDimension(R.dimen.sizex35)?.toInt() ?: 150

    /**
     * Kotlin runs initializers in declaration order, so this block must come after itemWidth's
     * declaration, or the default would overwrite the computed width.
     */
    init {
        initItemSize()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {

        val viewHolder = if (viewType == VIEW_PROG) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_process_bar, parent, false)
            BindingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_categories, parent, false)
            BindingViewHolder(binding)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        if (getItemViewType(position) == VIEW_ITEM) {

            val itemData = items[position]
            val itemBinding: ItemCategoriesBinding = holder.binding as ItemCategoriesBinding
            itemBinding.presenter = CategoriesItemVH(itemData, position, categoriesItemListener)
            itemBinding.executePendingBindings()

            // Both branches set a colour, so a recycled card never keeps the previous row's
            // highlight.
            itemData?.let {
                if (itemData.isSelected) {
                    itemBinding.llParent.setCardBackgroundColor(DeprecatedUtils.getResourceColor(R.color.colorTextGreyLightNight))
                } else {
                    itemBinding.llParent.setCardBackgroundColor(DeprecatedUtils.getResourceColor(android.R.color.transparent))
                }
            }

            // The cast assumes the RecyclerView uses a GridLayoutManager; any other layout manager
            // throws ClassCastException here.
            val params = itemBinding.llParent.layoutParams as GridLayoutManager.LayoutParams
            params.width = itemWidth
            params.height = itemWidth
            itemBinding.llParent.layoutParams = params
        }
    }

    // Two columns: screen width minus outer and inner spacing, split in half
    private fun initItemSize() {
        context?.let {
            val totalWidth = ScreenUtils.getWidthScreenInPX()
            // If sizex2 were 8 px, padding is 16 + 32 = 48, so on a 1080 px screen each card gets
            // (1080 - 48) / 2 = 516 px.
            val totalPaddingSpace = 2 * context.resources.getDimension(R.dimen.sizex2) + 2 * 2 * context.resources.getDimension(R.dimen.sizex2)
            itemWidth = ((totalWidth - totalPaddingSpace) / 2).toInt()
        }
    }

    /**
     * Matches by category, not identity, so every item with the same category becomes selected.
     * Example: if row 0 was selected and row 3 is chosen, only rows 0 and 3 are notified.
     */
    fun selectItem(categoriesItemData: CategoriesItemData) {
        for (pos in 0 until items.size) {
            val itemData = items[pos]
            itemData?.let {
                if (itemData.category == categoriesItemData.category) {
                    if (!itemData.isSelected) {
                        itemData.isSelected = true
                        notifyItemChanged(pos)
                    }
                } else {
                    if (itemData.isSelected) {
                        itemData.isSelected = false
                        notifyItemChanged(pos)
                    }
                }
            }
        }
    }
}
