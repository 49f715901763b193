/*
 * Callback that a category card's click handler invokes with the clicked item's data.
 */
package com.bratetec.meditation.ui.list.categories

import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerListener

interface CategoriesItemListener : BaseRecyclerListener {
    fun onItemClick(item: CategoriesItemData)
}
