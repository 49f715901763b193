/*
 * Presenter that CategoriesAdapter sets on each card binding, exposing title, subtitle and
 * background. Its click listener forwards the item data to the listener. With null data every
 * getter returns null, and clicks do nothing.
 */
package com.bratetec.meditation.ui.list.categories

import android.view.View

class CategoriesItemVH(private val itemData: CategoriesItemData?, val position: Int, val listener: CategoriesItemListener?) {

    fun getTitle(): String? {
        return itemData?.title
    }

    fun getSubTitle(): String? {
        return itemData?.subTitle
    }

    fun getBackground(): Int? {
        return itemData?.background
    }

    /**
     * Each call builds a new listener object.
     */
    fun onItemClicked() = object : View.OnClickListener {
        override fun onClick(v: View?) {
            itemData?.let { listener?.onItemClick(itemData) }
        }
    }
}
