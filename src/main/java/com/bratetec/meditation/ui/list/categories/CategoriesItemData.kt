/*
 * Holds one category card's texts, drawable background and category key. isSelected is the only
 * mutable field and is toggled by CategoriesAdapter.selectItem.
 */
package com.bratetec.meditation.ui.list.categories

import androidx.annotation.DrawableRes
import com.bratetec.meditation.extras.enums.Category

class CategoriesItemData(val subTitle: String,
                         val title: String,
                         @DrawableRes val background: Int,
                         val category: Category,
                         var isSelected: Boolean = false)
