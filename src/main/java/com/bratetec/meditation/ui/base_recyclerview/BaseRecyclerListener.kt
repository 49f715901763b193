package com.bratetec.meditation.ui.base_recyclerview

/**
 * Row clicks and the request for the next page when the list reaches its last row.
 */
interface BaseRecyclerListener {
    fun <T> onClickItem(item: T)
    fun onLoadMore(position: Int)
}
